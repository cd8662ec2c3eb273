/*
 * Shows the activity editor's color design panel and hides its custom and gradient panels, so only
 * that one of the three is visible after the click.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorColorDesignListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public EditorColorDesignListener(ActivityEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        editor.customcolor.setVisibility(View.GONE);
        editor.gradientcolor.setVisibility(View.GONE);
        editor.colordesign.setVisibility(View.VISIBLE);
    }
}
