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
public class CollageColorSeekListener implements OnSeekChangeListener
{
    public final int[] sliderValue;
    public final int[] redValue;
    public final int[] blueValue;
    
    public CollageColorSeekListener(ActivityCollageEditor editor, int[] sliderValue, int[] redValue, int[] blueValue)
    {
        this.sliderValue = sliderValue;
        this.redValue = redValue;
        this.blueValue = blueValue;
    }
    
    @Override public void onStartTrackingTouch(IndicatorSeekBar seekBar)
    {
    }
    
    @Override public void onSeeking(SeekParams seekParams)
    {
        sliderValue[0] = seekParams.progress;
        // The slider fills the first hex pair. For example, slider 255, red 0 and blue 16 give
        // "#ff0010". A value outside 0..255 breaks the six-digit form.
        CollageEditorViews.changeBackground(String.format("#%02x%02x%02x", sliderValue[0], redValue[0], blueValue[0]), null);
    }
    
    @Override public void onStopTrackingTouch(IndicatorSeekBar seekBar)
    {
    }
}
