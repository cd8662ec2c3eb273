/*
 * Links a stock Android seek bar to the collage editor's text outline. Each change stores a new
 * width on the editor and then reapplies the stroke to tvText.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

/**
 * Sets the text stroke width from a seek bar, using the current text colour.
 */
public class CollageTextBorderListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityCollageEditor collageEditor;

    public CollageTextBorderListener(ActivityCollageEditor instance) {
        collageEditor = instance;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is divided by ten to get the width, so 25 gives 2.5 and 0 gives no width.
        collageEditor.borderWidth = progress / 10.0f;
        util.StringUtils.prepare(collageEditor.tvText);
        // borderWidth is written before setStroke reads it back, so the field and the drawn
        // outline match after every change. The stroke colour is whatever textColor holds at that
        // moment.
        collageEditor.tvText.setStroke(collageEditor.borderWidth, collageEditor.textColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
