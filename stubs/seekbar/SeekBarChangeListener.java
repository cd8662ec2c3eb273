// Stand-in for the slider widget's change listener.
package seekbar;

import com.warkiz.widget.IndicatorSeekBar;

public interface SeekBarChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
