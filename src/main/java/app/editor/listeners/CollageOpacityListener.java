/*
 * Maps a 0 to 100 seek bar position to an alpha for the collage editor's applyAlpha, inverted so
 * that higher progress means more transparency.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageOpacityListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityCollageEditor collageEditor;

    public CollageOpacityListener(ActivityCollageEditor instance) {
        collageEditor = instance;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress == 100) {
            collageEditor.applyAlpha(0);
        } else if (progress == 0) {
            collageEditor.applyAlpha(255);
        } else {
            // For progress 25 this gives 255 - (int)(0.25 * 255) = 255 - 63 = 192, since the cast
            // truncates 63.75.
            collageEditor.applyAlpha(255 - ((int) ((progress / 100.0f) * 255.f)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
