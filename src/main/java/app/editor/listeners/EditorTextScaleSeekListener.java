package app.editor.listeners;

import android.widget.SeekBar;

import ca.a_2;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorTextScaleSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityEditor editor;

    public EditorTextScaleSeekListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Float division by ten sets the strength, so progress 25 gives 2.5. The effect is redrawn
        // with the stored effectColor.
        editor.effectStrength = progress / 10.0f;
        float f = editor.effectStrength;
        a_2.a(editor.tvText);
        editor.tvText.applyEffect(editor.effectStrength, editor.effectColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
