package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorShowPanelClickListener implements View.OnClickListener {
    public EditorShowPanelClickListener(ActivityEditor editor) {
    }

    @Override
    public void onClick(View v) {
        // previewImage is reached statically through the activity class, so no editor reference is
        // kept.
        ActivityEditor.previewImage.setVisibility(View.VISIBLE);
    }
}
