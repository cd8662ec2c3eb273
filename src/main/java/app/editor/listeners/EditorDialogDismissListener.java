/*
 * Cancel handler for the ActivityEditor name dialog. It only dismisses the dialog returned by
 * getDialog, leaving the text and the text card untouched.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorDialogDismissListener implements View.OnClickListener {

    public final EditorNameDialogClickListener owner;

    public EditorDialogDismissListener(EditorNameDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ActivityEditor.getDialog(owner.editor).dismiss();
    }
}
