/*
 * Updates the red cell from the red indicator's progress and recomputes the colour from all three
 * cells on every seek step, so a fast drag calls applyHexColor many times; the second argument is
 * always null.
 */
package app.editor.listeners;

import com.warkiz.widget.IndicatorSeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * Handles the red seek bar. The three one-element arrays are held by reference, so writes here are
 * seen by every other holder.
 */
public class LifeRedSeekListener implements OnSeekChangeListener {
    public final LifeActivityEditor editor;
    public final int[] red  , green, blue;

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        red[0] = seekParams.progress;
        // Each cell must be 0..255 to give exactly two hex digits; e.g. 255, 16, 0 gives
        // "#ff1000".
        this.editor.applyHexColor(String.format("#%02x%02x%02x", red[0], green[0], blue[0]), null);
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }

    /**
     * Takes red, green, blue in that order, while the green and blue listeners put their own
     * channel first.
     */
    public LifeRedSeekListener(LifeActivityEditor editor, int[] red, int[] green, int[] blue) {
        this.editor = editor;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
