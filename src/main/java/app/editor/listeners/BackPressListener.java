/*
 * Forwards a view click to the life editor's back-press handling, so the clicked view acts like
 * the system back key in that activity.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class BackPressListener implements View.OnClickListener {
    public final LifeActivityEditor editor;

    public BackPressListener(LifeActivityEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        editor.onBackPressed();
    }
}
