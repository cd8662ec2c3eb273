/*
 * Links a stock Android seek bar to the brush editor's text outline. Each change stores a new
 * width on the editor and then reapplies the stroke to tvText.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import util.StringUtils;
import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

/**
 * Sets the text stroke width from a seek bar, using the current text colour.
 */
public class BrushTextBorderListener implements SeekBar.OnSeekBarChangeListener {
    public final BrushActivityEditor brushEditor;

    public BrushTextBorderListener(BrushActivityEditor instance) {
        brushEditor = instance;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is divided by ten to get the width, so 25 gives 2.5 and 0 gives no width.
        brushEditor.borderWidth = progress / 10.0f;
        StringUtils.prepare(brushEditor.tvText);
        // borderWidth is written before setStroke reads it back, so after every change the field
        // matches the drawn outline. The stroke colour is whatever textColor holds at that moment.
        brushEditor.tvText.setStroke(brushEditor.borderWidth, brushEditor.textColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
