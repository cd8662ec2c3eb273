/*
 * Maps the life shadow seek bar onto the editor's offsetX and offsetY and redraws the text shadow
 * with effectSize and effectColor, which are only read here. Each band stores the offsets, calls
 * StringUtils.prepare on tvText and clears the old shadow before any new one is drawn.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import util.StringUtils;
import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeTextShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final LifeActivityEditor editor;

    public LifeTextShadowSeekListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // In the first band, progress 0 stores offsets of -2 but clears the effect without
        // applying a new one.
        if (progress < 1) {
            // These offsets are stored even though no shadow is drawn, so later readers of offsetX
            // see -2 rather than 0.
            editor.offsetX = progress - 2;
            editor.offsetY = progress - 2;
            StringUtils.prepare(editor.tvText);
            editor.tvText.resetShadow();
        } else if (progress < 11 && progress >= 1) {
            // For 1 to 10 the offsets move in opposite directions: progress 5 gives -4 and 4, and
            // progress 1 gives 0 and 0.
            editor.offsetX = 1 - progress;
            editor.offsetY = progress - 1;
            StringUtils.prepare(editor.tvText);
            editor.tvText.resetShadow();
            editor.tvText.setShadow(editor.effectSize, editor.offsetX, editor.offsetY, editor.effectColor);
        } else {
            // From 11 up both offsets restart at zero and grow together: progress 15 gives 4 and
            // 4.
            editor.offsetX = progress - 11;
            editor.offsetY = progress - 11;
            StringUtils.prepare(editor.tvText);
            editor.tvText.resetShadow();
            editor.tvText.setShadow(editor.effectSize, editor.offsetX, editor.offsetY, editor.effectColor);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
