/*
 * Seek bar listener that turns the life editor's opacity slider into an alpha value for
 * applyAlpha; higher progress means lower alpha, and touch start and stop do nothing.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final LifeActivityEditor editor;

    public LifeOpacitySeekListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps progress 0..100 to an alpha of 255..0
        if (progress == 100) {
            editor.applyAlpha(0);
        } else if (progress == 0) {
            editor.applyAlpha(255);
        } else {
            // Example: progress 25 gives 25 / 100 * 255 = 63.75, cut to 63 by the cast, so the
            // alpha is 255 - 63 = 192.
            editor.applyAlpha(255 - (int) (progress / 100.0f * 255.0f));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
