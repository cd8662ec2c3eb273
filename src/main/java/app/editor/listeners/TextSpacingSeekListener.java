package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class TextSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityCollageEditor editor;

    public TextSpacingSeekListener(ActivityCollageEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress is passed directly as letter spacing in ems, not pixels. For example, progress
        // 1 adds one em between letters.
        editor.tvText.setLetterSpacing(i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
