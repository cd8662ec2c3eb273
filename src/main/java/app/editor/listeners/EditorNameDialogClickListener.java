package app.editor.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import dorvalor.unfold.storyart.storymaker.R;

public class EditorNameDialogClickListener implements View.OnClickListener
{
    public final ActivityEditor editor;
    
    public EditorNameDialogClickListener(ActivityEditor editor)
    {
        this.editor = editor;
    }
    
    @Override
    public void onClick(View view)
    {
        editor.hideColorPanels();
        // The dialog is stored on the editor so the button listeners below reach this same
        // instance through getDialog.
        ActivityEditor.setDialog(editor, new Dialog(editor, R.style.CustomDialog));
        ActivityEditor.getDialog(editor).setContentView(R.layout.dialog_custom_saved);
        // MATCH_PARENT on both axes. The attributes set after show() replace this size.
        ActivityEditor.getDialog(editor).getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView text = (TextView) ActivityEditor.getDialog(editor).findViewById(R.id.text_dialog);
        text.setText("Are you sure want to add this name ?");
        ((TextView) ActivityEditor.getDialog(editor).findViewById(R.id.txt_no)).setOnClickListener(new EditorDialogDismissListener(this));
        ((TextView) ActivityEditor.getDialog(editor).findViewById(R.id.txt_yes)).setOnClickListener(new EditorDialogConfirmListener(this));
        // The size is set after show(), so it is applied last: full width and wrap-content
        // height. Copying the current attributes first keeps every other window setting.
        ActivityEditor.getDialog(editor).show();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = ActivityEditor.getDialog(editor).getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
