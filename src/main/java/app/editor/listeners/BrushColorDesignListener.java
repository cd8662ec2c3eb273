/*
 * Shows the color design panel in the brush editor and hides the custom and gradient panels, so
 * only that one of the three is visible after the click.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushColorDesignListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    public BrushColorDesignListener(BrushActivityEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        editor.customcolor.setVisibility(View.GONE);
        editor.gradientcolor.setVisibility(View.GONE);
        editor.colordesign.setVisibility(View.VISIBLE);
    }
}
