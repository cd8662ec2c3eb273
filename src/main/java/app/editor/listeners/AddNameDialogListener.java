/*
 * Opens a yes/no dialog when the brush editor's add-name control is clicked. It hides the text
 * options, builds a styled dialog and stores it on the editor. It then wires the no and yes
 * buttons to the dismiss and confirm listeners. Both listeners read the dialog back from the
 * editor through this listener's field, so the dialog must be stored before either button can be
 * pressed.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import dorvalor.unfold.storyart.storymaker.R;

public class AddNameDialogListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    @Override
    public void onClick(View view) {
        this.editor.hideTextOptions();
        // Each click replaces the dialog stored on the editor, and the buttons later close
        // whichever dialog is stored at that moment.
        BrushActivityEditor.setDialog(this.editor, new Dialog(this.editor, R.style.CustomDialog));
        BrushActivityEditor.getDialog(this.editor).setContentView(R.layout.dialog_custom_saved);
        // Before showing, MATCH_PARENT sets both width and height.
        BrushActivityEditor.getDialog(this.editor).getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ((TextView) BrushActivityEditor.getDialog(this.editor).findViewById(R.id.text_dialog)).setText("Are you sure want to add this name ?");
        ((TextView) BrushActivityEditor.getDialog(this.editor).findViewById(R.id.txt_no)).setOnClickListener(new NameDialogDismissListener(this));
        ((TextView) BrushActivityEditor.getDialog(this.editor).findViewById(R.id.txt_yes)).setOnClickListener(new NameDialogConfirmListener(this));
        BrushActivityEditor.getDialog(this.editor).show();
        // After show, the window attributes are copied and set to full width and wrap-content
        // height. This replaces the full-height layout set earlier.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = BrushActivityEditor.getDialog(this.editor).getWindow();
        // Starting from the shown window's own attributes keeps every other window setting and
        // changes only the size.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    public AddNameDialogListener(BrushActivityEditor activity) {
        this.editor = activity;
    }
}
