/*
 * Save handler for the collage editor. It closes the dialog, clears AdConfig's selected item,
 * locks the sticker view and hides the photo and background marks. It then copies the frame's
 * drawing cache into AdConfig.outputBitmap and runs the editor's save task. Unlike the brush save,
 * it hides the marks without checking singleFrame.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import app.ui.detail.CollageEditorViews;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import common.AdConfig;

public class CollageSaveListener implements View.OnClickListener {
    public final ActivityCollageEditor editor;

    public CollageSaveListener(ActivityCollageEditor editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        ActivityCollageEditor.getDialog(editor).dismiss();
        AdConfig.getInstance().selectedItem = null;
        editor.stickerView.setLocked(true);
        CollageEditorViews views = editor.editorFragment;
        // The photo and background closes are hidden and their labels made transparent before
        // capture, so they stay out of the bitmap.
        views.photoClose.setVisibility(View.GONE);
        views.photoLabel.setBackgroundColor(Color.parseColor("#00000000"));
        views.backgroundClose.setVisibility(View.GONE);
        views.backgroundLabel.setBackgroundColor(Color.parseColor("#00000000"));
        editor.imgframe.invalidate();
        editor.frame.setDrawingCacheEnabled(true);
        AdConfig.getInstance().outputBitmap = Bitmap.createBitmap(editor.frame.getDrawingCache());
        editor.runSaveTask();
    }
}
