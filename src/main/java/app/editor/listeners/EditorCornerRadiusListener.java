/*
 * Stores the seek bar progress as the editor's cornerRadius and applies it to both frame and
 * frame1, so progress 8 rounds both with radius 8; touch start and stop do nothing.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorCornerRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityEditor editor;

    public EditorCornerRadiusListener(ActivityEditor instance) {
        editor = instance;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.cornerRadius = progress;
        editor.frame.setRadius(editor.cornerRadius);
        editor.frame1.setRadius(editor.cornerRadius);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
