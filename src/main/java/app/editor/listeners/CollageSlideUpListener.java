/*
 * Gives the collage editor its own SlideUpListener type, adding no fields or overrides to the base
 * class.
 */
package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

/**
 * The collage editor's slide-up: as in the other editors, nothing is left to do.
 */
public class CollageSlideUpListener extends SlideUpListener {
    public CollageSlideUpListener(ActivityCollageEditor editor) {
    }
}
