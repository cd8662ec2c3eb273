package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorDialogConfirmListener implements View.OnClickListener {

    public final EditorNameDialogClickListener owner;

    public EditorDialogConfirmListener(EditorNameDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before captureTextSticker runs. The text card then slides down.
        ActivityEditor.getDialog(owner.editor).dismiss();
        owner.editor.captureTextSticker();
        owner.editor.slideDown(owner.editor.Cardtext);
    }
}
