/*
 * Click handler that removes any color filter from the editor's imgframe by passing null, so the
 * frame is drawn in its own colors again.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorClearColorFilterClickListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public EditorClearColorFilterClickListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.imgframe.setColorFilter(null);
    }
}
