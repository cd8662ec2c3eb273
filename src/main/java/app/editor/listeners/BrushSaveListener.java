package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import app.ui.detail.SecondaryDetailFragment;
import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import common.AdConfig;

/**
 * Save button: closes the dialog, removes on-screen edit marks, captures frame as a bitmap and
 * starts the save task.
 */
public class BrushSaveListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    public BrushSaveListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        BrushActivityEditor.getDialog(editor).dismiss();
        // The shared pending sticker is cleared before the capture.
        AdConfig.getInstance().selectedItem = null;
        editor.stickerView.setLocked(true);
        SecondaryDetailFragment SecondaryDetailFragment = editor.editorFragment;
        // The editor adds the fragment only in the single-frame mode; otherwise it has no marks.
        if (AdConfig.getInstance().singleFrame) {
        // Every close button is hidden and every label set to fully transparent ("#00000000")
        // before capture, so none of them is drawn into the saved bitmap.
        SecondaryDetailFragment.detailClose.setVisibility(View.GONE);
        SecondaryDetailFragment.detailLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.controlClose.setVisibility(View.GONE);
        SecondaryDetailFragment.controlLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.shareClose.setVisibility(View.GONE);
        SecondaryDetailFragment.shareLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.alertClose.setVisibility(View.GONE);
        SecondaryDetailFragment.alertLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.archiveClose.setVisibility(View.GONE);
        SecondaryDetailFragment.archiveLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.thumbClose.setVisibility(View.GONE);
        SecondaryDetailFragment.thumbLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.shortcutClose.setVisibility(View.GONE);
        SecondaryDetailFragment.shortcutLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.statusClose.setVisibility(View.GONE);
        SecondaryDetailFragment.statusLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.badgeClose.setVisibility(View.GONE);
        SecondaryDetailFragment.badgeLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.ratingClose.setVisibility(View.GONE);
        SecondaryDetailFragment.ratingLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.footerClose.setVisibility(View.GONE);
        SecondaryDetailFragment.footerLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.summaryClose.setVisibility(View.GONE);
        SecondaryDetailFragment.summaryLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.notesClose.setVisibility(View.GONE);
        SecondaryDetailFragment.notesLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.tagsClose.setVisibility(View.GONE);
        SecondaryDetailFragment.tagsLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.mediaClose.setVisibility(View.GONE);
        SecondaryDetailFragment.mediaLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.infoClose.setVisibility(View.GONE);
        SecondaryDetailFragment.infoLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.historyClose.setVisibility(View.GONE);
        SecondaryDetailFragment.historyLabel.setBackgroundColor(Color.parseColor("#00000000"));
        SecondaryDetailFragment.linkClose.setVisibility(View.GONE);
        SecondaryDetailFragment.linkLabel.setBackgroundColor(Color.parseColor("#00000000"));
        }
        editor.imgframe.invalidate();
        // Caching must be turned on first. Otherwise getDrawingCache builds nothing and returns
        // null, and createBitmap throws on it.
        editor.frame.setDrawingCacheEnabled(true);
        // The bitmap is stored in the shared AdConfig before startSaveTask is called.
        AdConfig.getInstance().outputBitmap = Bitmap.createBitmap(editor.frame.getDrawingCache());
        BrushActivityEditor.startSaveTask(editor);
    }
}
