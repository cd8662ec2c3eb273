/*
 * Click handler built from a CollageNameDialogClickListener. In order, it dismisses the owner
 * editor's dialog, applies the editor's text as a sticker and slides the Cardtext panel down.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageDismissSlideListener implements View.OnClickListener {
    public final CollageNameDialogClickListener owner;

    public CollageDismissSlideListener(CollageNameDialogClickListener owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        ActivityCollageEditor.getDialog(owner.editor).dismiss();
        owner.editor.applyTextAsSticker();
        this.owner.editor.slideDown(this.owner.editor.Cardtext);
    }
}
