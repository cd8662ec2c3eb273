/*
 * Click handler that sets the ActivityEditor's tvText gravity to Gravity.CENTER, which centers its
 * text both horizontally and vertically.
 */
package app.editor.listeners;

import android.view.Gravity;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorGravityCenterListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public EditorGravityCenterListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.tvText.setGravity(Gravity.CENTER);
    }
}
