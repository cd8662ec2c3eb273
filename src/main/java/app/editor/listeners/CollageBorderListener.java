package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

/**
 * Feeds seek bar progress to the collage frame.
 */
public class CollageBorderListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityCollageEditor collageEditor;

    public CollageBorderListener(ActivityCollageEditor instance) {
        collageEditor = instance;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is stored in contentPadding and passed unchanged as all four arguments of
        // frame.setContentPadding, so the four values always match.
        collageEditor.contentPadding = progress;
        collageEditor.frame.setContentPadding(collageEditor.contentPadding, collageEditor.contentPadding, collageEditor.contentPadding, collageEditor.contentPadding);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {


    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


    }
}
