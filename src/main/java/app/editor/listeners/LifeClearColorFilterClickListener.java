/*
 * Click handler that removes any color filter from the life editor's imgframe by passing null, so
 * the frame is drawn in its own colors again.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeClearColorFilterClickListener implements View.OnClickListener {
    public final LifeActivityEditor editor;

    public LifeClearColorFilterClickListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.imgframe.setColorFilter(null);
    }
}
