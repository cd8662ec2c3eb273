/*
 * Shows the collage editor's color design tab and hides its custom and gradient tabs, so only that
 * one of the three panels is visible after the click.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class ColorDesignTabListener implements View.OnClickListener {
    public final ActivityCollageEditor editor;

    public ColorDesignTabListener(ActivityCollageEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        editor.customcolor.setVisibility(View.GONE);
        editor.gradientcolor.setVisibility(View.GONE);
        editor.colordesign.setVisibility(View.VISIBLE);
    }
}
