/*
 * Makes the brush editor's static previewImage visible on click; the constructor ignores the
 * editor it is given.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushShowClickListener implements View.OnClickListener {
    public BrushShowClickListener(BrushActivityEditor instance) {

    }

    @Override
    public void onClick(View v) {
        BrushActivityEditor.previewImage.setVisibility(View.VISIBLE);
    }
}
