/*
 * Right-aligns the life editor's text view on click; the clicked view is unused and no alignment
 * is stored, so the text view's own gravity is the only record of it.
 */
package app.editor.listeners;

import android.view.Gravity;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeGravityRightListener implements View.OnClickListener {
    public final LifeActivityEditor editor;

    public LifeGravityRightListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Gravity.RIGHT is fixed to the right edge and is not mirrored in right-to-left layouts.
        editor.tvText.setGravity(Gravity.RIGHT);
    }
}
