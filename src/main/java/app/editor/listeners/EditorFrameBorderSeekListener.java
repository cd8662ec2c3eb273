package app.editor.listeners;

import android.widget.SeekBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorFrameBorderSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityEditor editor;

    public EditorFrameBorderSeekListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is kept in pendingCount and applied as the card's content padding on every
        // side, so progress 8 insets the content by 8 px.
        editor.pendingCount = progress;
        editor.frame.setContentPadding(editor.pendingCount, editor.pendingCount, editor.pendingCount, editor.pendingCount);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
