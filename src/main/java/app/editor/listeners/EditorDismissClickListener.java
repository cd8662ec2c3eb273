/*
 * On click, dismisses the dialog that ActivityEditor.getDialog returns for the stored editor; the
 * listener keeps no dialog reference of its own.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorDismissClickListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public EditorDismissClickListener(ActivityEditor activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityEditor.getDialog(editor).dismiss();
    }
}
