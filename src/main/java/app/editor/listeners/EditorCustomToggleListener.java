/*
 * Activity editor click handler that hides the cutome view and shows btn in its place; it does
 * nothing else.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorCustomToggleListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public EditorCustomToggleListener(ActivityEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        editor.cutome.setVisibility(View.GONE);
        editor.btn.setVisibility(View.VISIBLE);
    }
}
