/*
 * Rebuilds a hex colour from three shared one-element cells each time the blue indicator moves,
 * and hands it to the life editor's applyHexColor with null as the second argument.
 */
package app.editor.listeners;

import com.warkiz.widget.IndicatorSeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * The three one-element arrays are held by reference and shared with whoever passed them in.
 */
public class LifeBlueSeekListener implements OnSeekChangeListener {
    public final LifeActivityEditor editor;
    public final int[] blue, red, green;

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        blue[0] = seekParams.progress;
        // Order is red, green, blue, so blue[0] fills the last pair; e.g. 255, 0, 16 gives
        // "#ff0010". Each cell must be 0..255.
        this.editor.applyHexColor(String.format("#%02x%02x%02x", red[0], green[0], blue[0]), null);
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }

    /**
     * Parameters come as blue, red, green, unlike the red listener's red, green, blue, so passing
     * arguments in the wrong order wires the wrong channel.
     */
    public LifeBlueSeekListener(LifeActivityEditor editor, int[] blue, int[] red, int[] green) {
        this.editor = editor;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
