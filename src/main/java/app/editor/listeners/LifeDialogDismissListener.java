/*
 * No handler of the life editor's name dialog. It only dismisses the dialog from getDialog, so the
 * text is not applied.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeDialogDismissListener implements View.OnClickListener {
    public final LifeConfirmDialogListener owner;

    public LifeDialogDismissListener(LifeConfirmDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        LifeActivityEditor.getDialog(owner.editor).dismiss();
    }
}
