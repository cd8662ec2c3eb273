/*
 * Seek bar listener that turns the life editor's slider position into equal padding around tvText;
 * only progress changes do anything, and touch events are ignored.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifePaddingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final LifeActivityEditor editor;

    public LifePaddingSeekListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // One value is used for all sides, so progress 8 gives 8 on the left, top, right and
        // bottom.
        editor.tvText.setPadding(progress, progress, progress, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
