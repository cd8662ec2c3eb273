/*
 * Seek bar listener that copies each progress value into the editor's seekPadding and applies it
 * as equal content padding on all four sides of the frame. Because fromUser is not checked,
 * progress set from code is applied too, while touch start and stop do nothing.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushPaddingListener implements SeekBar.OnSeekBarChangeListener {
    public final BrushActivityEditor editor;

    public BrushPaddingListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.seekPadding = progress;
        editor.frame.setContentPadding(editor.seekPadding, editor.seekPadding, editor.seekPadding, editor.seekPadding);
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
