/*
 * Writes the green indicator's progress into the shared green cell and rebuilds the hex colour
 * from all three cells, passing it to the life editor's applyHexColor with a null second argument.
 */
package app.editor.listeners;

import com.warkiz.widget.IndicatorSeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * The three one-element arrays are held by reference and shared with whoever passed them in.
 */
public class LifeGreenSeekListener implements OnSeekChangeListener {
    public final LifeActivityEditor editor;
    public final int[] green, red, blue;

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        green[0] = seekParams.progress;
        // Order is red, green, blue, so green[0] fills the middle pair; e.g. 255, 16, 0 gives
        // "#ff1000". Each cell must be 0..255.
        this.editor.applyHexColor(String.format("#%02x%02x%02x", red[0], green[0], blue[0]), null);
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }

    /**
     * Parameters come as green, red, blue; each listener orders them differently, so the caller
     * must match this one exactly.
     */
    public LifeGreenSeekListener(LifeActivityEditor editor, int[] green, int[] red, int[] blue) {
        this.editor = editor;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
