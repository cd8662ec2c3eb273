/*
 * Toggles the collage editor's cutome panel. If the panel is not visible, a click sets up the
 * colour sliders and gradients; otherwise the click hides the panel with GONE.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageToggleClickListener implements View.OnClickListener {
    public final ActivityCollageEditor collageEditor;

    public CollageToggleClickListener(ActivityCollageEditor instance) {
        collageEditor = instance;
    }

    @Override
    public void onClick(View view) {
        if (collageEditor.cutome.getVisibility() != View.VISIBLE) {
            collageEditor.setupColorSliders();
            collageEditor.setupGradients();
        } else {
            collageEditor.cutome.setVisibility(View.GONE);
        }
    }
}
