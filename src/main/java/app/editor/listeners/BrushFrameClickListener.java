/*
 * Reuses the brush editor's onClick for the frame. It hands over the editor's bg view instead of
 * the tapped view, so frame and background taps take one code path.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

/**
 * A tap on the frame closes the open text panels, as a tap on the background does.
 */
public class BrushFrameClickListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    public BrushFrameClickListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.onClick(editor.bg);
    }
}
