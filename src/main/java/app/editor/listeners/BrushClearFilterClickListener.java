/*
 * Removes any colour filter from the brush editor's imgframe image when the bound view is clicked,
 * using the editor passed to the constructor.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushClearFilterClickListener implements View.OnClickListener {
    public final BrushActivityEditor brushEditor;

    public BrushClearFilterClickListener(BrushActivityEditor instance) {
        brushEditor = instance;
    }

    @Override
    public void onClick(View v) {
        brushEditor.imgframe.setColorFilter(null);
    }
}
