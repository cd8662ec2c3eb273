/*
 * Shows the custom color panel in the brush editor and hides the design and gradient panels, so
 * only that one of the three is visible after the click.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushCustomColorListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    public BrushCustomColorListener(BrushActivityEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        editor.colordesign.setVisibility(View.GONE);
        editor.customcolor.setVisibility(View.VISIBLE);
        editor.gradientcolor.setVisibility(View.GONE);
    }
}
