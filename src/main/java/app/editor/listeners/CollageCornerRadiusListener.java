package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

/**
 * Sets the corner radius of the collage frames from a seek bar.
 */
public class CollageCornerRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityCollageEditor collageEditor;

    public CollageCornerRadiusListener(ActivityCollageEditor instance) {
        collageEditor = instance;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is the radius as is, and both frame and frame1 get it so their corners match.
        collageEditor.borderMode = progress;
        collageEditor.frame.setRadius(collageEditor.borderMode);
        collageEditor.frame1.setRadius(collageEditor.borderMode);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {


    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


    }
}
