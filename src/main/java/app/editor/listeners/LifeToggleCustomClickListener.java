package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeToggleCustomClickListener implements View.OnClickListener {
    public final LifeActivityEditor editor;

    public LifeToggleCustomClickListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Any state other than VISIBLE, including INVISIBLE, calls setupColorSliders and then opens the
        // panel. A visible panel is only hidden.
        if (editor.cutome.getVisibility() != View.VISIBLE) {
            editor.setupColorSliders();
            editor.setupGradients();
        } else {
            editor.cutome.setVisibility(View.GONE);
        }
    }
}
