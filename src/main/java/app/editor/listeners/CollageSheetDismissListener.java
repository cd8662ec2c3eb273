/*
 * Click handler that dismisses the color dialog from ActivityCollageEditor.getColorDialog, not the
 * dialog that getDialog returns.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageSheetDismissListener implements View.OnClickListener {
    public final ActivityCollageEditor editor;

    public CollageSheetDismissListener(ActivityCollageEditor editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        ActivityCollageEditor.getColorDialog(editor).dismiss();
    }
}
