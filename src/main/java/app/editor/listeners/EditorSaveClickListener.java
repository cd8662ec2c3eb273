package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import Ad.AdConfig;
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
        editor.stickerView.a(true);
        // hide selection markers before capturing the frame
        ItemDetailFragment fragment = editor.fragment;
        // All sixteen slots are handled the same way: the icon is hidden and the frame background
        // set to colour #00000000, whose alpha is zero, so it is fully clear. A new slot needs the
        // same pair of lines or its mark shows in the capture.
        fragment.selectedIcon1.setVisibility(View.GONE);
        fragment.selectedFrame1.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon2.setVisibility(View.GONE);
        fragment.selectedFrame2.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon3.setVisibility(View.GONE);
        fragment.selectedFrame3.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon4.setVisibility(View.GONE);
        fragment.selectedFrame4.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon5.setVisibility(View.GONE);
        fragment.selectedFrame5.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon6.setVisibility(View.GONE);
        fragment.selectedFrame6.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon7.setVisibility(View.GONE);
        fragment.selectedFrame7.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon8.setVisibility(View.GONE);
        fragment.selectedFrame8.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon9.setVisibility(View.GONE);
        fragment.selectedFrame9.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon10.setVisibility(View.GONE);
        fragment.selectedFrame10.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon11.setVisibility(View.GONE);
        fragment.selectedFrame11.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon12.setVisibility(View.GONE);
        fragment.selectedFrame12.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon13.setVisibility(View.GONE);
        fragment.selectedFrame13.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon14.setVisibility(View.GONE);
        fragment.selectedFrame14.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon15.setVisibility(View.GONE);
        fragment.selectedFrame15.setBackgroundColor(Color.parseColor("#00000000"));
        fragment.selectedIcon16.setVisibility(View.GONE);
        fragment.selectedFrame16.setBackgroundColor(Color.parseColor("#00000000"));
        // This invalidate comes after the marks are cleared, so the next draw shows the frame
        // without them.
        editor.imgframe.invalidate();
        // The drawing cache has to be enabled before getDrawingCache is called on the frame.
        editor.frame.setDrawingCacheEnabled(true);
        // The bitmap is stored on the shared AdConfig instance, where onFrameCaptured and later
        // screens can get it.
        AdConfig.getInstance().resultBitmap = Bitmap.createBitmap(editor.frame.getDrawingCache());

        // This is called last, so resultBitmap is already set.
        ActivityEditor.onFrameCaptured(editor);
    }
}
