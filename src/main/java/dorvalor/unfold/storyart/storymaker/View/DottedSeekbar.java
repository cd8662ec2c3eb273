/*
 * Adds no behaviour of its own: its three constructors forward to SeekBar's, so it acts as a plain
 * SeekBar wherever it is inflated.
 */
package dorvalor.unfold.storyart.storymaker.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The shadow offset slider of the editors.
 */
public class DottedSeekbar extends SeekBar {
    public DottedSeekbar(Context context) {
        super(context);
    }

    public DottedSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DottedSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
