package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import app.ui.detail.CollageEditorViews;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import shared.AdConfig;

public class CollageSaveListener implements View.OnClickListener {
    public final ActivityCollageEditor editor;

    public CollageSaveListener(ActivityCollageEditor editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        ActivityCollageEditor.getDialog(editor).dismiss();
        AdConfig.getInstance().pendingSticker = null;
        editor.stickerView.a(true);
        CollageEditorViews CollageEditorViews = editor.editorFragment;
        // The done and cancel controls are hidden and their labels made transparent before
        // capture, so they stay out of the bitmap.
        CollageEditorViews.doneButton.setVisibility(View.GONE);
        CollageEditorViews.doneLabel.setBackgroundColor(Color.parseColor("#00000000"));
        CollageEditorViews.cancelButton.setVisibility(View.GONE);
        CollageEditorViews.cancelLabel.setBackgroundColor(Color.parseColor("#00000000"));
        editor.imgframe.invalidate();
        // The drawing cache must be enabled before getDrawingCache. Otherwise it returns null and
        // createBitmap throws.
        editor.frame.setDrawingCacheEnabled(true);
        AdConfig.getInstance().savedBitmap = Bitmap.createBitmap(editor.frame.getDrawingCache());
        ActivityCollageEditor.runSave(editor);
    }
}
