/*
 * Right-aligns the single editor's tvText when its button is clicked.
 */
package app.editor.listeners;

import android.view.Gravity;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorGravityRightListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public EditorGravityRightListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Gravity.RIGHT is fixed to the right edge and is not mirrored in right-to-left layouts.
        editor.tvText.setGravity(Gravity.RIGHT);
    }
}
