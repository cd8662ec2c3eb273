/*
 * Shows the collage editor's gradient color tab and hides its design and custom tabs, so only that
 * one of the three panels is visible after the click.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class GradientColorTabListener implements View.OnClickListener {
    public final ActivityCollageEditor editor;

    public GradientColorTabListener(ActivityCollageEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        editor.colordesign.setVisibility(View.GONE);
        editor.gradientcolor.setVisibility(View.VISIBLE);
        editor.customcolor.setVisibility(View.GONE);
    }
}
