/*
 * Click handler for the collage editor. It closes the color dialog, sets the picking-image flag to
 * true, and opens the system gallery picker, whose result comes back to the editor under
 * pickImageRequest.
 */
package app.editor.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageGalleryPickListener implements View.OnClickListener {

    public final ActivityCollageEditor editor;

    public CollageGalleryPickListener(ActivityCollageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        ActivityCollageEditor.getColorDialog(editor).dismiss();
        // Set to true before launching the picker. CollageGalleryPickRetryListener sets false and
        // uses pickBackgroundRequest instead.
        ActivityCollageEditor.setPickingImage(editor, true);
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        editor.startActivityForResult(intent, ActivityCollageEditor.pickImageRequest);
    }
}
