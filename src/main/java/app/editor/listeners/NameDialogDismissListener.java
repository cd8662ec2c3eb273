/*
 * No button of the add-name dialog. It only dismisses the dialog stored on the brush editor, which
 * it reaches through the opening listener's editor field.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class NameDialogDismissListener implements View.OnClickListener {
    public final AddNameDialogListener addNameListener;

    @Override
    public void onClick(View view) {
        BrushActivityEditor.getDialog(addNameListener.editor).dismiss();
    }

    public NameDialogDismissListener(AddNameDialogListener addNameListener) {
        this.addNameListener = addNameListener;
    }
}
