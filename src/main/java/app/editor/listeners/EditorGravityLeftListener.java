/*
 * Left-aligns the single editor's tvText when its button is clicked.
 */
package app.editor.listeners;

import android.view.Gravity;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorGravityLeftListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public EditorGravityLeftListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Gravity.LEFT is fixed to the left edge and is not mirrored in right-to-left layouts.
        editor.tvText.setGravity(Gravity.LEFT);
    }
}
