/*
 * On click, captures the life editor's frame as a bitmap. It first dismisses the dialog, clears
 * the selected item, locks the stickers and resets the fragment; it then stores the capture on
 * AdConfig and hands off to onFrameCaptured.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.view.View;

import common.AdConfig;
import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeSaveClickListener implements View.OnClickListener {
    public final LifeActivityEditor lifeEditor;

    public LifeSaveClickListener(LifeActivityEditor instance) {
        lifeEditor = instance;
    }

    @Override
    public void onClick(View v) {
        LifeActivityEditor.getDialog(lifeEditor).dismiss();
        AdConfig.getInstance().selectedItem = null;
        lifeEditor.stickerView.setLocked(true);
        // The reset runs before the capture, so whatever it changes shows in the bitmap.
        lifeEditor.fragment.reset();
        lifeEditor.imgframe.invalidate();
        lifeEditor.frame.setDrawingCacheEnabled(true);
        AdConfig.getInstance().outputBitmap = Bitmap.createBitmap(lifeEditor.frame.getDrawingCache());

        // This runs only after outputBitmap is set.
        LifeActivityEditor.onFrameCaptured(lifeEditor);
    }
}
