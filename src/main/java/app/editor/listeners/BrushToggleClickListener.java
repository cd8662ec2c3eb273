/*
 * Toggles the brush editor's cutome panel. When the panel is not visible, a click rebuilds the
 * custom colour seek bars and the gradient list; when it is visible, a click hides it with GONE.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushToggleClickListener implements View.OnClickListener {
    public final BrushActivityEditor brushEditor;

    public BrushToggleClickListener(BrushActivityEditor instance) {
        brushEditor = instance;
    }

    @Override
    public void onClick(View view) {
        if (brushEditor.cutome.getVisibility() != View.VISIBLE) {
            brushEditor.setupCustomColorSeekbars();
            brushEditor.setupGradientList();
        } else {
            brushEditor.cutome.setVisibility(View.GONE);
        }
    }
}
