/*
 * Seek bar listener that passes the brush editor's slider position straight into tvText's text
 * size; touch start and stop do nothing.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushTextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final BrushActivityEditor editor;

    public BrushTextSizeSeekListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // No scaling is applied, so progress 24 asks for size 24 and progress 0 asks for size 0.
        editor.tvText.setTextSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
