package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class TextSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityCollageEditor editor;

    public TextSpacingSeekListener(ActivityCollageEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Letter spacing is in ems, not pixels, a tenth of an em per step. For example, progress
        // 1 adds 0.1 em between letters.
        editor.tvText.setLetterSpacing(progress / 10f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
