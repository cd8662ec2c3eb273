/*
 * Drives the green channel of the brush editor's background. Each seek writes progress into the
 * shared green cell, rebuilds a hex colour from all three cells and passes it to changeBackground
 * with null.
 */
package app.editor.listeners;

import com.warkiz.widget.IndicatorSeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * Constructor order is green, red, blue, which differs from BrushRedSeekListener's red, green,
 * blue. Passing the arrays in another order drives a different channel.
 */
public class BrushGreenSeekListener implements OnSeekChangeListener {

    /**
     * Only index 0 of these shared arrays is used. Green is written here, and red and blue are
     * only read.
     */
    public final int[] green;
    public final int[] blue;
    public final int[] red;
    public final BrushActivityEditor editor;

    // the first array is the channel this seek bar drives (green)
    public BrushGreenSeekListener(BrushActivityEditor editor, int[] green, int[] red, int[] blue) {
        this.editor = editor;
        this.green = green;
        this.red = red;
        this.blue = blue;
    }

    /**
     * Touch start and stop do nothing, so the colour updates on every seek step rather than only
     * when the finger lifts.
     */
    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onSeeking(SeekParams seekEvent) {
        // Only green is written, but the hex string is still built in red, green, blue order.
        green[0] = seekEvent.progress;
        editor.changeBackground(String.format("#%02x%02x%02x", red[0], green[0], blue[0]), null);
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }
}
