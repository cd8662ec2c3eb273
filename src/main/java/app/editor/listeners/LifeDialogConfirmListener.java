/*
 * Yes handler of the life editor's name dialog. It dismisses the dialog, calls applyText, then
 * slides the Cardtext view down, in that order.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeDialogConfirmListener implements View.OnClickListener {

    public final LifeConfirmDialogListener owner;

    public LifeDialogConfirmListener(LifeConfirmDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        LifeActivityEditor.getDialog(owner.editor).dismiss();
        owner.editor.applyText();
        owner.editor.slideDown(owner.editor.Cardtext);
    }
}
