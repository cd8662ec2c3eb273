/*
 * Yes button of the add-name dialog. It dismisses the dialog stored on the brush editor, calls
 * showStickerFromText, and then slides Cardtext down.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class NameDialogConfirmListener implements View.OnClickListener {
    public final AddNameDialogListener addNameListener;

    @Override
    public void onClick(View view) {
        // The dialog is read back from the editor, so it is the one the opening listener stored.
        BrushActivityEditor.getDialog(addNameListener.editor).dismiss();
        addNameListener.editor.showStickerFromText();
        addNameListener.editor.slideDown(addNameListener.editor.Cardtext);
    }

    public NameDialogConfirmListener(AddNameDialogListener addNameListener) {
        this.addNameListener = addNameListener;
    }
}
