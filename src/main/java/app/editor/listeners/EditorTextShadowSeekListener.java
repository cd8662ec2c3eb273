/*
 * Maps the shadow seek bar's position onto the editor's shadowDx and shadowDy and redraws the text
 * shadow with the editor's shadowRadius and textColor, neither of which is changed here. Every
 * band stores the offsets, calls StringUtils.prepare on tvText and clears the old shadow before
 * anything new is drawn.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import util.StringUtils;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorTextShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityEditor editor;

    public EditorTextShadowSeekListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // In the first band, progress 0 stores offsets of -2 but clears the effect without
        // applying a new one.
        if (progress < 1) {
            // These offsets are stored even though no shadow is drawn, so later readers of
            // shadowDx see -2 rather than 0.
            editor.shadowDx = progress - 2;
            editor.shadowDy = progress - 2;
            StringUtils.prepare(editor.tvText);
            editor.tvText.resetShadow();
        } else if (progress < 11 && progress >= 1) {
            // For 1 to 10 the offsets move in opposite directions: progress 5 gives -4 and 4, and
            // progress 1 gives 0 and 0.
            editor.shadowDx = 1 - progress;
            editor.shadowDy = progress - 1;
            StringUtils.prepare(editor.tvText);
            editor.tvText.resetShadow();
            editor.tvText.setShadow(editor.shadowRadius, editor.shadowDx, editor.shadowDy, editor.textColor);
        } else {
            // From 11 up both offsets restart at zero and grow together: progress 15 gives 4 and
            // 4.
            editor.shadowDx = progress - 11;
            editor.shadowDy = progress - 11;
            StringUtils.prepare(editor.tvText);
            editor.tvText.resetShadow();
            editor.tvText.setShadow(editor.shadowRadius, editor.shadowDx, editor.shadowDy, editor.textColor);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
