/*
 * Shows the gradient color panel in the brush editor and hides the design and custom panels, so
 * only that one of the three is visible after the click.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushGradientColorListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    public BrushGradientColorListener(BrushActivityEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        editor.colordesign.setVisibility(View.GONE);
        editor.gradientcolor.setVisibility(View.VISIBLE);
        editor.customcolor.setVisibility(View.GONE);
    }
}
