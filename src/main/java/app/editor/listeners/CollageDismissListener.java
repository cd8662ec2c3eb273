/*
 * Click handler that dismisses the dialog ActivityCollageEditor.getDialog returns for its editor,
 * and does nothing else.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageDismissListener implements View.OnClickListener {
    public final ActivityCollageEditor editor;


    public CollageDismissListener(ActivityCollageEditor editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        ActivityCollageEditor.getDialog(editor).dismiss();
    }


}
