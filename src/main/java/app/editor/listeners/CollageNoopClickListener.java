/*
 * Click handler whose clicks do nothing; the editor passed to the constructor is not stored.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageNoopClickListener implements View.OnClickListener {
    public CollageNoopClickListener(ActivityCollageEditor editor) {
    }

    @Override
    public void onClick(View v) {
    }
}
