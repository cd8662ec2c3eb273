/*
 * Click handler for the brush editor that hides the cutome view and brings btn back into view; it
 * changes the visibility of those two views and nothing else.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushCustomHideClickListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    public BrushCustomHideClickListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.cutome.setVisibility(View.GONE);
        editor.btn.setVisibility(View.VISIBLE);
    }
}
