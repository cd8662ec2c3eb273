/*
 * Save handler for the brush editor. It closes the editor's dialog, clears AdConfig's selected
 * item and locks the sticker view. In single-frame mode it also hides every close control and
 * clears every label background of the secondary detail fragment. It then snapshots the frame's
 * drawing cache into the shared AdConfig.outputBitmap and starts the editor's save task, in that
 * order.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import app.ui.detail.SecondaryDetailFragment;
import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import common.AdConfig;

public class BrushSaveListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    public BrushSaveListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        BrushActivityEditor.getDialog(editor).dismiss();
        // The selection is cleared and the stickers are locked before the snapshot below is taken
        // from the frame.
        AdConfig.getInstance().selectedItem = null;
        editor.stickerView.setLocked(true);
        SecondaryDetailFragment fragment = editor.editorFragment;
        // The editor adds the fragment only in the single-frame mode; otherwise it has no marks.
        if (AdConfig.getInstance().singleFrame) {
        // Each close control is set to GONE and each label is given a transparent background
        // before the capture in this same click, so none of these marks is drawn into the saved
        // bitmap.
        fragment.detailClose.setVisibility(View.GONE);
        // "#00000000" has alpha 0, so it parses to a fully transparent color: the label's
        // background fill disappears and its content stays.
        fragment.detailLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.controlClose.setVisibility(View.GONE);
        fragment.controlLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.shareClose.setVisibility(View.GONE);
        fragment.shareLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.alertClose.setVisibility(View.GONE);
        fragment.alertLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.archiveClose.setVisibility(View.GONE);
        fragment.archiveLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.thumbClose.setVisibility(View.GONE);
        fragment.thumbLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.shortcutClose.setVisibility(View.GONE);
        fragment.shortcutLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.statusClose.setVisibility(View.GONE);
        fragment.statusLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.badgeClose.setVisibility(View.GONE);
        fragment.badgeLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.ratingClose.setVisibility(View.GONE);
        fragment.ratingLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.footerClose.setVisibility(View.GONE);
        fragment.footerLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.summaryClose.setVisibility(View.GONE);
        fragment.summaryLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.notesClose.setVisibility(View.GONE);
        fragment.notesLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.tagsClose.setVisibility(View.GONE);
        fragment.tagsLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.mediaClose.setVisibility(View.GONE);
        fragment.mediaLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.infoClose.setVisibility(View.GONE);
        fragment.infoLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.historyClose.setVisibility(View.GONE);
        fragment.historyLabel.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.linkClose.setVisibility(View.GONE);
        fragment.linkLabel.setBackgroundColor(Color.parseColor("#00000000"));
        }
        editor.imgframe.invalidate();
        // With the drawing cache enabled, getDrawingCache renders the frame in its current state,
        // after the hiding above.
        editor.frame.setDrawingCacheEnabled(true);
        AdConfig.getInstance().outputBitmap = Bitmap.createBitmap(editor.frame.getDrawingCache());
        // The save task is started last, only after outputBitmap has been assigned.
        BrushActivityEditor.startSaveTask(editor);
    }
}
