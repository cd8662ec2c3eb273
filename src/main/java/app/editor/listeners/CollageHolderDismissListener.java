/*
 * Click handler that reaches the collage editor through its CollageNameDialogClickListener owner
 * and only dismisses that editor's dialog; it applies no text and moves no panel.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageHolderDismissListener implements View.OnClickListener {
    public final CollageNameDialogClickListener owner;

    public CollageHolderDismissListener(CollageNameDialogClickListener owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        ActivityCollageEditor.getDialog(this.owner.editor).dismiss();
    }
}
