package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorClearImageClickListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public EditorClearImageClickListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Clears the picked image first, then hides previewImage, which is reached statically.
        editor.imgPicker.setImageBitmap(null);
        ActivityEditor.previewImage.setVisibility(View.GONE);
    }
}
