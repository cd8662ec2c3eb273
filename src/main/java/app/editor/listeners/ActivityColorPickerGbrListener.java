package app.editor.listeners;

import com.warkiz.widget.IndicatorSeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * The three one-element arrays are held by reference and shared with whoever passed them in.
 */
public class ActivityColorPickerGbrListener implements OnSeekChangeListener {
    public final ActivityEditor editor;

    public final int[] red, green, blue;

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        this.red[0] = seekParams.progress;
        // Order is green, blue, red, so red[0] fills the last pair; e.g. 255, 0, 16 gives
        // "#ff0010". Each cell must be 0..255.
        this.editor.changeBackground(String.format("#%02x%02x%02x", new Object[] {Integer.valueOf(this.green[0]), Integer.valueOf(this.blue[0]), Integer.valueOf(this.red[0])} ), null);
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }

    public ActivityColorPickerGbrListener(ActivityEditor editor, int[] r, int[] g, int[] b) {
        this.editor = editor;
        red = r;
        green = g;
        blue = b;
    }
}
