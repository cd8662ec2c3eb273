/*
 * Seek bar listener that records the slider position as the life editor's cornerRadius and applies
 * that value to both frame and frame1, so the two always match.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeFrameRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final LifeActivityEditor editor;

    public LifeFrameRadiusSeekListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The value is stored on the editor before either frame is set, so cornerRadius holds the
        // latest value; progress 12, for example, leaves cornerRadius at 12.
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
