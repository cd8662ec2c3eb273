// Stand-in for the slider widget's change event: the progress at the time of the change.
package com.warkiz.widget;

/**
 * Carries only progress; the library's SeekParams also has fromUser and progressFloat.
 */
public class SeekParams {
    public int progress;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.progress = seekBar.getProgress();
    }
}
