/*
 * On click, clears the colour filter on the static frameImage of CollageEditorViews; the collage
 * editor passed in is neither stored nor used.
 */
package app.editor.listeners;

import android.view.View;

import app.ui.detail.CollageEditorViews;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageClearFilterClickListener implements View.OnClickListener {
    public CollageClearFilterClickListener(ActivityCollageEditor instance) {
    }

    @Override
    public void onClick(View view) {
        CollageEditorViews.frameImage.setColorFilter(null);
    }
}
