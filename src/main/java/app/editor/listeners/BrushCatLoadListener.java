package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.BrushCatAct;

public class BrushCatLoadListener extends Bb.b_2 {
    public final BrushCatAct act;
    public final Bb.f_2 view;

    public BrushCatLoadListener(BrushCatAct activity, Bb.f_2 loadedView) {
        this.act = activity;
        this.view = loadedView;
    }

    /**
     * Clears the container before adding the loaded view, so only one ad view is ever shown.
     */
    @Override
    public void d() {
        if (BrushCatAct.getAdContainer(act) != null) {
            BrushCatAct.getAdContainer(act).removeAllViews();
        }
        BrushCatAct.getAdContainer(act).addView(view);
    }
}
