/*
 * Drives the red channel of the collage background. Each seek writes progress into the shared cell
 * and builds a hex colour from the slider, green and blue. It passes that colour, with null, to
 * the static CollageEditorViews.changeBackground.
 */
package app.editor.listeners;

import com.warkiz.widget.IndicatorSeekBar;

import app.ui.detail.CollageEditorViews;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * Tracks one colour channel through one-element arrays shared with the caller, so the channel
 * values stay in step across sliders.
 */
public class CollageRedSeekListener implements OnSeekChangeListener
{
    /**
     * Only index 0 of each array is used. sliderValue is the red cell written here, and green and
     * blue are only read.
     */
    public final int[] sliderValue;
    public final int[] greenValue;
    public final int[] blueValue;
    
    public CollageRedSeekListener(ActivityCollageEditor editor, int[] sliderValue, int[] greenValue, int[] blueValue)
    {
        this.sliderValue = sliderValue;
        this.greenValue = greenValue;
        this.blueValue = blueValue;
    }
    
    /**
     * Touch start and stop are ignored, so the colour changes on every seek step.
     */
    @Override public void onStartTrackingTouch(IndicatorSeekBar seekBar)
    {
    }
    
    @Override public void onSeeking(SeekParams seekParams)
    {
        sliderValue[0] = seekParams.progress;
        // The slider fills the first hex pair. For example, slider 255, green 0 and blue 16 give
        // "#ff0010". A value outside 0..255 breaks the six-digit form.
        CollageEditorViews.changeBackground(String.format("#%02x%02x%02x", sliderValue[0], greenValue[0], blueValue[0]), null);
    }
    
    @Override public void onStopTrackingTouch(IndicatorSeekBar seekBar)
    {
    }
}
