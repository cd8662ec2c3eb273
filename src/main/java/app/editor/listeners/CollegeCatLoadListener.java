package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.CollegeCatAct;

public class CollegeCatLoadListener extends Bb.b_2 {
    public final CollegeCatAct act;
    public final Bb.f_2 view;

    public CollegeCatLoadListener(CollegeCatAct activity, Bb.f_2 loadedView) {
        this.act = activity;
        this.view = loadedView;
    }

    /**
     * Clears the container before adding the loaded view, so only one ad view is ever shown.
     */
    @Override
    public void d() {
        if (CollegeCatAct.getAdContainer(act) != null) {
            CollegeCatAct.getAdContainer(act).removeAllViews();
        }
        CollegeCatAct.getAdContainer(act).addView(view);
    }
}
