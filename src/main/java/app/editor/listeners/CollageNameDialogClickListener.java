/*
 * Opens a yes/no confirmation dialog for the collage editor when its view is clicked. It hides the
 * text options and creates a dialog stored on the editor through setDialog. Every later step reads
 * the dialog back with getDialog, so the editor holds the current one. The no and yes buttons get
 * listeners built from this object, and the window is resized once more after show().
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import dorvalor.unfold.storyart.storymaker.R;

public class CollageNameDialogClickListener implements View.OnClickListener
{
    public final ActivityCollageEditor editor;

    public CollageNameDialogClickListener(ActivityCollageEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public void onClick(View view)
    {
        editor.hideTextOptions();
        // Each click builds a new Dialog and stores it on the editor, replacing the reference to
        // any earlier one.
        ActivityCollageEditor.setDialog(editor, new Dialog(editor, R.style.CustomDialog));
        ActivityCollageEditor.getDialog(editor).setContentView(R.layout.dialog_custom_saved);
        // MATCH_PARENT on both axes. The attributes set after show() replace this size.
        ActivityCollageEditor.getDialog(editor).getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // findViewById returns null when the inflated layout has no such id, so this cast and
        // setText rely on dialog_custom_saved containing text_dialog, txt_no and txt_yes.
        TextView text = (TextView) ActivityCollageEditor.getDialog(editor).findViewById(R.id.text_dialog);
        text.setText("Are you sure want to add this name ?");
        ((TextView) ActivityCollageEditor.getDialog(editor).findViewById(R.id.txt_no)).setOnClickListener(new CollageHolderDismissListener(this));
        ((TextView) ActivityCollageEditor.getDialog(editor).findViewById(R.id.txt_yes)).setOnClickListener(new CollageDismissSlideListener(this));
        // The size is set after show(), so it is applied last: full width and wrap-content
        // height. Copying the current attributes first keeps every other window setting.
        ActivityCollageEditor.getDialog(editor).show();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = ActivityCollageEditor.getDialog(editor).getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
