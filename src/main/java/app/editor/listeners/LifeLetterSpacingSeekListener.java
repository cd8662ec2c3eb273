package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeLetterSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final LifeActivityEditor editor;

    public LifeLetterSpacingSeekListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setLetterSpacing takes ems, so each step of progress adds a tenth of an em. Progress 0
        // removes the extra spacing.
        editor.tvText.setLetterSpacing(progress / 10f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
