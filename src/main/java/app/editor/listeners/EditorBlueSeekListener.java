/*
 * Drives the blue channel of the single editor's background. Each seek stores progress in the
 * shared blue cell, formats the red, green and blue cells as a hex colour and calls
 * changeBackground with null.
 */
package app.editor.listeners;

import com.warkiz.widget.IndicatorSeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * The three one-element arrays are held by reference and shared with whoever passed them in.
 */
public class EditorBlueSeekListener implements OnSeekChangeListener {
    public final ActivityEditor editor;

    public final int[] blue, red, green;

    /**
     * Touch start and stop are ignored, so the colour follows every seek step.
     */
    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        this.blue[0] = seekParams.progress;
        // Order is red, green, blue, so blue[0] fills the last pair; e.g. 255, 0, 16 gives
        // "#ff0010". Each cell must be 0..255.
        this.editor.changeBackground(String.format("#%02x%02x%02x", this.red[0], this.green[0], this.blue[0]), null);
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }

    /**
     * The parameters arrive as blue, red, green, which differs from the field order. Callers must
     * pass the blue cell first.
     */
    public EditorBlueSeekListener(ActivityEditor editor, int[] b, int[] r, int[] g) {
        this.editor = editor;
        red = r;
        green = g;
        blue = b;
    }
}
