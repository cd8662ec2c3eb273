/*
 * Shows the collage editor's custom color tab and hides its design and gradient tabs, so only that
 * one of the three panels is visible after the click.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CustomColorTabListener implements View.OnClickListener {
    public final ActivityCollageEditor editor;

    public CustomColorTabListener(ActivityCollageEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        editor.colordesign.setVisibility(View.GONE);
        editor.customcolor.setVisibility(View.VISIBLE);
        editor.gradientcolor.setVisibility(View.GONE);
    }
}
