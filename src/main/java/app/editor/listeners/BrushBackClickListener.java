/*
 * Forwards a click on the view it is attached to into the brush editor's onBackPressed, so the
 * control takes the same path as a back press.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushBackClickListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    public BrushBackClickListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.onBackPressed();
    }
}
