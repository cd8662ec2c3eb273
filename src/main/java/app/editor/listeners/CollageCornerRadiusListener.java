/*
 * Copies the seek bar progress into the collage editor's cornerRadius and applies it as the radius
 * of both frame and frame1, which keeps the two in step.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageCornerRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityCollageEditor collageEditor;

    public CollageCornerRadiusListener(ActivityCollageEditor instance) {
        collageEditor = instance;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The field is set first, so it always equals the radius last applied; progress 12 gives
        // radius 12 on both frames.
        collageEditor.cornerRadius = progress;
        collageEditor.frame.setRadius(collageEditor.cornerRadius);
        collageEditor.frame1.setRadius(collageEditor.cornerRadius);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {


    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


    }
}
