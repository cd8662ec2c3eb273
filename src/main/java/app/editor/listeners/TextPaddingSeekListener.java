/*
 * Maps the seek bar position onto the padding of the collage editor's text view; touch start and
 * stop are ignored.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class TextPaddingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityCollageEditor editor;

    public TextPaddingSeekListener(ActivityCollageEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The same progress value, in pixels, goes on all four sides; progress 12 gives 12 px
        // padding on each side.
        editor.tvText.setPadding(progress, progress, progress, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
