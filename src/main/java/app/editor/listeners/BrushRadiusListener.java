/*
 * Every progress change updates cornerRadius and the radius of both frame and frame1, whether the
 * user made it or code did. Touch start and stop are ignored.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

/**
 * Mirrors the radius seek bar into cornerRadius and onto both frames.
 */
public class BrushRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final BrushActivityEditor editor;

    public BrushRadiusListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.cornerRadius = progress;
        editor.frame.setRadius(editor.cornerRadius);
        editor.frame1.setRadius(editor.cornerRadius);
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
