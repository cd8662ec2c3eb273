/*
 * Forwards a click to the collage editor's onBackPressed, so the bound view acts like the back key
 * for that activity.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageBackClickListener implements View.OnClickListener {
    public final ActivityCollageEditor collageEditor;

    public CollageBackClickListener(ActivityCollageEditor instance) {
        collageEditor = instance;
    }

    @Override
    public void onClick(View v) {
        collageEditor.onBackPressed();
    }
}
