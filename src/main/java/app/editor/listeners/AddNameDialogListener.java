package app.editor.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class AddNameDialogListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    /**
     * Creates a new dialog on every click and stores it on the editor. Both button listeners find
     * it there through getDialog.
     */
    @Override
    public void onClick(View view) {
        this.editor.hideTextOptions();
        BrushActivityEditor.setDialog(this.editor, new Dialog(this.editor, 2131821047));
        BrushActivityEditor.getDialog(this.editor).setContentView(2131558442);
        // Before showing, -1 (MATCH_PARENT) sets both width and height.
        BrushActivityEditor.getDialog(this.editor).getWindow().setLayout(-1, -1);
        ((TextView) BrushActivityEditor.getDialog(this.editor).findViewById(2131362164)).setText("Are you sure want to add this name ?");
        ((TextView) BrushActivityEditor.getDialog(this.editor).findViewById(2131362211)).setOnClickListener(new NameDialogDismissListener(this));
        ((TextView) BrushActivityEditor.getDialog(this.editor).findViewById(2131362212)).setOnClickListener(new NameDialogConfirmListener(this));
        BrushActivityEditor.getDialog(this.editor).show();
        // After show, the window attributes are copied and set to full width (-1) and wrap-content
        // height (-2). This replaces the full-height layout set earlier.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = BrushActivityEditor.getDialog(this.editor).getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -2;
        window.setAttributes(layoutParams);
    }

    public AddNameDialogListener(BrushActivityEditor activity) {
        this.editor = activity;
    }
}
