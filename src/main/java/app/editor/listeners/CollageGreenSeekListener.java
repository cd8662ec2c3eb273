/*
 * Drives the green channel of the collage background. Each seek writes progress into the shared
 * cell and builds a hex colour from red, the slider and blue. It passes that colour, with null, to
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
public class CollageGreenSeekListener implements OnSeekChangeListener
{
    /**
     * Only index 0 of each array is used. sliderValue is the green cell written here, and red and
     * blue are only read.
     */
    public final int[] sliderValue;
    public final int[] redValue;
    public final int[] blueValue;
 
    public CollageGreenSeekListener(ActivityCollageEditor editor, int[] sliderValue, int[] redValue, int[] blueValue)
    {
        this.sliderValue = sliderValue;
        this.redValue = redValue;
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
        // The slider fills the middle hex pair. For example, red 0, slider 255 and blue 16 give
        // "#00ff10". A value outside 0..255 breaks the six-digit form.
        CollageEditorViews.changeBackground(String.format("#%02x%02x%02x", redValue[0], sliderValue[0], blueValue[0]), null);
    }
    
    @Override public void onStopTrackingTouch(IndicatorSeekBar seekBar)
    {
    }
}
