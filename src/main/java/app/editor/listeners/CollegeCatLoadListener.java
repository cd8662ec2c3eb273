package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.CollegeCatAct;
import pages.LoadedView;
import pages.PageTask;

public class CollegeCatLoadListener extends PageTask {
    public final CollegeCatAct act;
    public final LoadedView view;

    public CollegeCatLoadListener(CollegeCatAct activity, LoadedView loadedView) {
        this.act = activity;
        this.view = loadedView;
    }

    /**
     * Clears the container before adding the loaded view, so only one ad view is ever shown.
     */
    @Override
    public void replaceContent() {
        if (CollegeCatAct.getAdContainer(act) != null) {
            CollegeCatAct.getAdContainer(act).removeAllViews();
            CollegeCatAct.getAdContainer(act).addView(view);
        }
    }
}
