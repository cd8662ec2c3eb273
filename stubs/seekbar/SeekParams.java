// Stand-in for the slider widget's change event: the progress at the time of the change.
package seekbar;

import com.warkiz.widget.IndicatorSeekBar;

public class SeekParams {
    public int progress;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.progress = seekBar.getProgress();
    }
}
