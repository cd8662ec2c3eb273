/*
 * Lets a seek bar set the inner padding of the single editor's frame. The value is stored on the
 * editor and reapplied each time progress changes.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorFrameBorderSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityEditor editor;

    public EditorFrameBorderSeekListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is kept in contentPadding and applied as the card's content padding on every
        // side, so progress 8 insets the content by 8 px.
        editor.contentPadding = progress;
        editor.frame.setContentPadding(editor.contentPadding, editor.contentPadding, editor.contentPadding, editor.contentPadding);
    }

    /**
     * Start and stop tracking are ignored, so the padding follows every progress step rather than
     * only the final one.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
