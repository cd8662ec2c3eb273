/*
 * Drives the blue channel of the collage background. Each seek writes progress into the shared
 * cell and builds a hex colour from red, green and the slider. It passes that colour, with null,
 * to the static CollageEditorViews.changeBackground.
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
public class CollageBlueSeekListener implements OnSeekChangeListener
{
    /**
     * Only index 0 of each array is used. sliderValue is the blue cell written here, and the other
     * two are only read.
     */
    public final int[] sliderValue;
    public final int[] redValue;
    public final int[] greenValue;
    
    public CollageBlueSeekListener(ActivityCollageEditor editor, int[] sliderValue, int[] redValue, int[] greenValue)
    {
        this.sliderValue = sliderValue;
        this.redValue = redValue;
        this.greenValue = greenValue;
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
        // The slider fills the last hex pair. For example, red 255, green 16 and slider 0 give
        // "#ff1000". A value outside 0..255 breaks the six-digit form.
        CollageEditorViews.changeBackground(String.format("#%02x%02x%02x", redValue[0], greenValue[0], sliderValue[0]), null);
    }
    
    @Override public void onStopTrackingTouch(IndicatorSeekBar seekBar)
    {
    }
}
