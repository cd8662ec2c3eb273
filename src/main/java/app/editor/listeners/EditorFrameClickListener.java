/*
 * Sends a tap on the single editor's frame through the editor's onClick with its bg view, so frame
 * taps and background taps run the same handler.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

/**
 * A tap on the frame closes the text panels, as a tap on the background around it does.
 */
public class EditorFrameClickListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public EditorFrameClickListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.onClick(editor.bg);
    }
}
