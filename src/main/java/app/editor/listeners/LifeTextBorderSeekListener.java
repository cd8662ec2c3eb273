/*
 * Sets the stroke on the life editor's text view from a plain seek bar and stores the strength in
 * effectStrength. The stroke uses effectColor, the same colour the life shadow listener draws
 * with, so border and shadow share one colour.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import util.StringUtils;
import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeTextBorderSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final LifeActivityEditor editor;

    public LifeTextBorderSeekListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Float division by ten sets the strength, so progress 25 gives 2.5. The effect is redrawn
        // with the stored effectColor.
        editor.effectStrength = progress / 10.0f;
        StringUtils.prepare(editor.tvText);
        editor.tvText.setStroke(editor.effectStrength, editor.effectColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
