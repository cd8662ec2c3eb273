/*
 * Click handler for the brush editor that hides the customcolor and gradientcolor views and shows
 * colordesign, so of those three views only colordesign stays on screen.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushColorModeClickListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    public BrushColorModeClickListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.customcolor.setVisibility(View.GONE);
        editor.gradientcolor.setVisibility(View.GONE);
        editor.colordesign.setVisibility(View.VISIBLE);
    }
}
