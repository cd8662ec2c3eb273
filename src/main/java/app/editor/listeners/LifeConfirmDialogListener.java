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
        // Builds a new dialog on every click and stores it on the editor, so the cancel and
        // confirm listeners, which call getDialog, close this one.
        editor.resetTools();
        LifeActivityEditor.setDialog(editor, new Dialog(editor, 2131821047));
        LifeActivityEditor.getDialog(editor).setContentView(2131558442);
        // -1 is MATCH_PARENT.
        LifeActivityEditor.getDialog(editor).getWindow().setLayout(-1, -1);
        ((TextView) LifeActivityEditor.getDialog(editor).findViewById(R.id.text_dialog)).setText("Are you sure want to add this name ?");
        ((TextView) LifeActivityEditor.getDialog(editor).findViewById(R.id.txt_no)).setOnClickListener(new LifeDialogDismissListener(this));
        ((TextView) LifeActivityEditor.getDialog(editor).findViewById(R.id.txt_yes)).setOnClickListener(new LifeDialogConfirmListener(this));
        LifeActivityEditor.getDialog(editor).show();
        // Applied after show(). Width stays MATCH_PARENT (-1) and height becomes WRAP_CONTENT
        // (-2), replacing the full-height layout set earlier.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = LifeActivityEditor.getDialog(editor).getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = -1;
        lp.height = -2;
        window.setAttributes(lp);
    }
}
