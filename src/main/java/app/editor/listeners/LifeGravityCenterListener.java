/*
 * Click handler that sets the life editor's tvText gravity to Gravity.CENTER, which centers its
 * text horizontally and vertically.
 */
package app.editor.listeners;

import android.view.Gravity;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeGravityCenterListener implements View.OnClickListener {
    public final LifeActivityEditor editor;

    public LifeGravityCenterListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.tvText.setGravity(Gravity.CENTER);
    }
}
