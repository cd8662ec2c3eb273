/*
 * Click handler that resets the life editor's tools and builds a new dialog asking whether to add
 * the name. Its No button closes the dialog through LifeDialogDismissListener. Its Yes button goes
 * through LifeDialogConfirmListener, which applies the text and slides the text card down. Both
 * reach the dialog through the editor's getDialog, so the dialog stored here is the one they
 * close.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;
import dorvalor.unfold.storyart.storymaker.R;

public class LifeConfirmDialogListener implements View.OnClickListener {
    public final LifeActivityEditor editor;

    public LifeConfirmDialogListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.resetTools();
        // A new Dialog replaces the editor's stored one on every click, and the button listeners
        // then act on it.
        LifeActivityEditor.setDialog(editor, new Dialog(editor, R.style.CustomDialog));
        LifeActivityEditor.getDialog(editor).setContentView(R.layout.dialog_custom_saved);
        LifeActivityEditor.getDialog(editor).getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ((TextView) LifeActivityEditor.getDialog(editor).findViewById(R.id.text_dialog)).setText("Are you sure want to add this name ?");
        ((TextView) LifeActivityEditor.getDialog(editor).findViewById(R.id.txt_no)).setOnClickListener(new LifeDialogDismissListener(this));
        ((TextView) LifeActivityEditor.getDialog(editor).findViewById(R.id.txt_yes)).setOnClickListener(new LifeDialogConfirmListener(this));
        LifeActivityEditor.getDialog(editor).show();
        // Applied after show(). Width stays MATCH_PARENT and height becomes WRAP_CONTENT,
        // replacing the full-height layout set earlier.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = LifeActivityEditor.getDialog(editor).getWindow();
        // Copying the current attributes first means only the width and height change below.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
