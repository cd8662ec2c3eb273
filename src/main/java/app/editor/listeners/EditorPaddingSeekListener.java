/*
 * Seek bar listener that turns the editor's slider position into equal padding around tvText; only
 * progress changes do anything, and touch start and stop are ignored.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorPaddingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityEditor editor;

    public EditorPaddingSeekListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // One value is used for all sides, so progress 10 gives 10 on the left, top, right and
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
