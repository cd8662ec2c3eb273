/*
 * Turns a slider position into the brush editor's background colour. Each move stores the new
 * value in the shared blue cell, formats all three cells as a hex colour string and passes it to
 * changeBackground with null as the second argument.
 */
package app.editor.listeners;

import com.warkiz.widget.IndicatorSeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * Tracks one colour channel from a slider. The one-element arrays are shared with the caller, so
 * this listener reads the other channels' latest values and its writes show up for the caller.
 */
public class BrushBlueSeekListener implements OnSeekChangeListener
{
    public final BrushActivityEditor editor;
    /**
     * Only index 0 of each array is used. An empty array throws ArrayIndexOutOfBoundsException on
     * the first seek.
     */
    public final int[] sliderValue;
    public final int[] redValue;
    public final int[] greenValue;
    
    public BrushBlueSeekListener(BrushActivityEditor editor, int[] sliderValue, int[] redValue, int[] greenValue)
    {
        this.editor = editor;
        this.sliderValue = sliderValue;
        this.redValue = redValue;
        this.greenValue = greenValue;
    }
    
    /**
     * Touch start and stop are ignored, so the colour follows every seek step, not just the final
     * one.
     */
    @Override public void onStartTrackingTouch(IndicatorSeekBar seekBar)
    {
    }
    
    @Override public void onSeeking(SeekParams seekParams)
    {
        sliderValue[0] = seekParams.progress;
        // The slider fills the last hex pair. For example, red 255, green 16 and slider 0 give
        // "#ff1000". A value outside 0..255 breaks the six-digit form.
        editor.changeBackground(String.format("#%02x%02x%02x", redValue[0], greenValue[0], sliderValue[0]), null);
    }
    
    @Override public void onStopTrackingTouch(IndicatorSeekBar seekBar)
    {
    }
}
