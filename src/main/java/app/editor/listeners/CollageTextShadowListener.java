/*
 * Maps one seek bar to the collage editor's text shadow. Progress 0 clears the shadow, 1 to 10
 * spreads dx and dy in opposite directions, and 11 and up moves them together. Each branch stores
 * shadowDx and shadowDy on the editor, runs StringUtils.prepare on tvText and resets the shadow.
 * Except at 0, it then sets a new shadow with the editor's shadowRadius and textColor.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import util.StringUtils;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

/**
 * Turns progress into text shadow offsets, then clears the old shadow and applies the new one.
 */
public class CollageTextShadowListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityCollageEditor collageEditor;

    public CollageTextShadowListener(ActivityCollageEditor instance) {
        collageEditor = instance;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // At 0 both offsets are stored as -2, but the shadow is only reset, so no shadow is drawn.
        if (progress < 1) {
            collageEditor.shadowDx = progress - 2;
            collageEditor.shadowDy = progress - 2;
            StringUtils.prepare(collageEditor.tvText);
            collageEditor.tvText.resetShadow();


        } else if (progress >= 11 || progress < 1) {
            // This branch is reached only for progress 11 and up, and both offsets move together;
            // 15 gives 4, 4.
            collageEditor.shadowDy = progress - 11;
            // Progress 11 gives offsets 0, 0, so the shadow sits directly under the text with only
            // the radius showing.
            collageEditor.shadowDx = progress - 11;
            StringUtils.prepare(collageEditor.tvText);
            collageEditor.tvText.resetShadow();
            collageEditor.tvText.setShadow(collageEditor.shadowRadius, collageEditor.shadowDx, collageEditor.shadowDy, collageEditor.textColor);

        } else {
            // For 1 to 10 the offsets are mirrored; 5 gives dx -4, dy 4, and 1 gives no offset.
            collageEditor.shadowDx = 1 - progress;
            // Progress 10 gives dx -9 and dy 9, the widest spread in this range.
            collageEditor.shadowDy = progress - 1;
            StringUtils.prepare(collageEditor.tvText);
            collageEditor.tvText.resetShadow();
            collageEditor.tvText.setShadow(collageEditor.shadowRadius, collageEditor.shadowDx, collageEditor.shadowDy, collageEditor.textColor); //shadow

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
