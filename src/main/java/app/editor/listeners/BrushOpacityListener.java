/*
 * Turns a 0 to 100 seek bar position into a text alpha on the brush editor, so higher progress
 * gives more transparent text.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushOpacityListener implements SeekBar.OnSeekBarChangeListener {
    public final BrushActivityEditor brushEditor;

    public BrushOpacityListener(BrushActivityEditor instance) {
        brushEditor = instance;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress == 100) {
            brushEditor.setTextAlpha(0);
        } else if (progress == 0) {
            brushEditor.setTextAlpha(255);
        } else {
            // The mapping is inverse and linear, and the int cast truncates: progress 40 gives 255
            // - (int)(0.4 * 255) = 255 - 102 = 153.
            brushEditor.setTextAlpha(255 - ((int) ((progress / 100.0f) * 255.f))); // opacity of text
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
