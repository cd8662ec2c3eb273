/*
 * Click handler that dismisses the dialog BrushActivityEditor.getDialog returns for its editor,
 * and does nothing else.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushDismissListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    public BrushDismissListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        BrushActivityEditor.getDialog(editor).dismiss();
    }
}
