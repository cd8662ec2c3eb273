package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.BrushCatAct;
import pages.LoadedView;
import pages.PageTask;

public class BrushCatLoadListener extends PageTask {
    public final BrushCatAct act;
    public final LoadedView view;

    public BrushCatLoadListener(BrushCatAct activity, LoadedView loadedView) {
        this.act = activity;
        this.view = loadedView;
    }

    /**
     * Clears the container before adding the loaded view, so only one ad view is ever shown.
     */
    @Override
    public void replaceContent() {
        if (BrushCatAct.getAdContainer(act) != null) {
            BrushCatAct.getAdContainer(act).removeAllViews();
            BrushCatAct.getAdContainer(act).addView(view);
        }
    }
}
