/*
 * Click handler for the collage editor. It clears the picking-image flag, closes the color dialog,
 * and opens the gallery picker, whose result comes back under pickBackgroundRequest.
 */
package app.editor.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageGalleryPickRetryListener implements View.OnClickListener {
    public final ActivityCollageEditor editor;

    public CollageGalleryPickRetryListener(ActivityCollageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Unlike CollageGalleryPickListener, this sets the flag to false and does so before the
        // dialog is dismissed.
        ActivityCollageEditor.setPickingImage(editor, false);
        ActivityCollageEditor.getColorDialog(editor).dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        editor.startActivityForResult(intent, ActivityCollageEditor.pickBackgroundRequest);
    }
}
