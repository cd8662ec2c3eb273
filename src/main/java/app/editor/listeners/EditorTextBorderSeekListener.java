/*
 * Turns the border seek bar's position into a stroke width on the editor's text view and keeps
 * that width in the editor's borderWidth field for later reads. Only onProgressChanged acts, and
 * because fromUser is ignored it also runs when code calls setProgress.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import util.StringUtils;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorTextBorderSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityEditor editor;

    public EditorTextBorderSeekListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Float division by ten sets the strength, so progress 25 gives 2.5. The effect is redrawn
        // with the stored textColor.
        editor.borderWidth = progress / 10.0f;
        StringUtils.prepare(editor.tvText);
        editor.tvText.setStroke(editor.borderWidth, editor.textColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
