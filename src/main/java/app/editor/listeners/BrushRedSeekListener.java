/*
 * Drives the red channel of the brush editor's background. Each seek stores progress in the shared
 * red cell and sends a hex colour built from the red, green and blue cells to changeBackground.
 */
package app.editor.listeners;

import com.warkiz.widget.IndicatorSeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * The one-element arrays are shared with the other channel listeners, so each seek bar builds its
 * color from the latest value of every channel.
 */
public class BrushRedSeekListener implements OnSeekChangeListener {

    public final int[] green;
    public final int[] blue;
    public final int[] red;
    public final BrushActivityEditor editor;

    /**
     * The arrays are kept by reference, not copied, so values written later by the green and blue
     * listeners are read here.
     */
    public BrushRedSeekListener(BrushActivityEditor editor, int[] red, int[] green, int[] blue) {
        this.editor = editor;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Touch start and stop are no-ops.
     */
    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onSeeking(SeekParams seekEvent) {
        red[0] = seekEvent.progress;
        // Each channel must stay within 0..255 to give two lowercase hex digits. For example, 255,
        // 16, 0 gives "#ff1000".
        editor.changeBackground(String.format("#%02x%02x%02x", red[0], green[0], blue[0]), null);
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }
}
