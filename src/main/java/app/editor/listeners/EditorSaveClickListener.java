package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import common.AdConfig;
import app.ui.detail.ItemDetailFragment;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

/**
 * Closes the dialog, clears all selection marks and saves the frame as the result bitmap.
 */
public class EditorSaveClickListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public EditorSaveClickListener(ActivityEditor activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed and the selected item cleared before capture, so the capture shows
        // the frame without any selection state.
        ActivityEditor.getDialog(editor).dismiss();
        AdConfig.getInstance().selectedItem = null;
        editor.stickerView.setLocked(true);
        // hide selection markers before capturing the frame
        ItemDetailFragment fragment = editor.detailFragment;
        // All sixteen slots are handled the same way: the icon is hidden and the frame background
        // set to colour #00000000, whose alpha is zero, so it is fully clear. A new slot needs the
        // same pair of lines or its mark shows in the capture.
        // The fragment is added, and its marks exist, only when singleFrame is set.
        if (AdConfig.getInstance().singleFrame) {
            fragment.detailClose.setVisibility(View.GONE);
            fragment.detailLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.ratingClose.setVisibility(View.GONE);
            fragment.ratingLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.titleClose.setVisibility(View.GONE);
            fragment.titleLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.summaryClose.setVisibility(View.GONE);
            fragment.summaryLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.notesClose.setVisibility(View.GONE);
            fragment.notesLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.tagsClose.setVisibility(View.GONE);
            fragment.tagsLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.shareClose.setVisibility(View.GONE);
            fragment.shareLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.mediaClose.setVisibility(View.GONE);
            fragment.mediaLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.linkClose.setVisibility(View.GONE);
            fragment.linkLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.footerClose.setVisibility(View.GONE);
            fragment.footerLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.badgeClose.setVisibility(View.GONE);
            fragment.badgeLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.infoClose.setVisibility(View.GONE);
            fragment.infoLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.historyClose.setVisibility(View.GONE);
            fragment.historyLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.controlClose.setVisibility(View.GONE);
            fragment.controlLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.alertClose.setVisibility(View.GONE);
            fragment.alertLabel.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.archiveClose.setVisibility(View.GONE);
            fragment.archiveLabel.setBackgroundColor(Color.parseColor("#00000000"));
        }
        // This invalidate comes after the marks are cleared, so the next draw shows the frame
        // without them.
        editor.imgframe.invalidate();
        // The drawing cache has to be enabled before getDrawingCache is called on the frame.
        editor.frame.setDrawingCacheEnabled(true);
        // The bitmap is stored on the shared AdConfig instance, where saveImage and later
        // screens can get it.
        AdConfig.getInstance().outputBitmap = Bitmap.createBitmap(editor.frame.getDrawingCache());

        // This is called last, so outputBitmap is already set.
        ActivityEditor.saveImage(editor);
    }
}
