/*
 * Click handler for the brush editor that hides textstickers and ll_text together and shows btn
 * again, switching the screen back from those text views to btn.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushTextModeClickListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    public BrushTextModeClickListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.textstickers.setVisibility(View.GONE);
        editor.ll_text.setVisibility(View.GONE);
        editor.btn.setVisibility(View.VISIBLE);

    }
}
