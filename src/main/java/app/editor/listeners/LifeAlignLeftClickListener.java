/*
 * Left-aligns the text of the life editor's tvText view by setting its gravity to Gravity.LEFT
 * whenever the bound view is clicked.
 */
package app.editor.listeners;

import android.view.Gravity;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeAlignLeftClickListener implements View.OnClickListener {
    public final LifeActivityEditor lifeEditor;

    public LifeAlignLeftClickListener(LifeActivityEditor instance) {
        lifeEditor = instance;
    }

    @Override
    public void onClick(View v) {
        lifeEditor.tvText.setGravity(Gravity.LEFT);
    }
}
