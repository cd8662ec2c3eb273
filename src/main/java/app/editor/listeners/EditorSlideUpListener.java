/*
 * Gives the single editor its own SlideUpListener type, with no fields or overrides added.
 */
package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

/**
 * The single editor's slide-up: as in the other editors, nothing is left to do.
 */
public class EditorSlideUpListener extends SlideUpListener {
    public EditorSlideUpListener(ActivityEditor editor) {
    }
}
