/*
 * Click handler that clears the bitmap in the life editor's imgPicker and then hides pickerPanel,
 * which it reaches as a static field of the activity class.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeClearImageClickListener implements View.OnClickListener {
    public final LifeActivityEditor editor;

    public LifeClearImageClickListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.imgPicker.setImageBitmap(null);
        LifeActivityEditor.pickerPanel.setVisibility(View.GONE);
    }
}
