/*
 * On click, empties the brush editor's picker image and hides the static previewImage view, which
 * is reached through the class rather than the stored editor.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushClearImageClickListener implements View.OnClickListener {
    public final BrushActivityEditor brushEditor;

    public BrushClearImageClickListener(BrushActivityEditor instance) {
        brushEditor = instance;
    }

    @Override
    public void onClick(View v) {
        brushEditor.imgPicker.setImageBitmap(null);
        BrushActivityEditor.previewImage.setVisibility(View.GONE);
    }
}
