/*
 * Life editor click handler that hides the cutome view and shows btn, swapping which of the two is
 * visible; it does nothing else.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeCustomToggleListener implements View.OnClickListener {
    public final LifeActivityEditor editor;

    public LifeCustomToggleListener(LifeActivityEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        editor.cutome.setVisibility(View.GONE);
        editor.btn.setVisibility(View.VISIBLE);
    }
}
