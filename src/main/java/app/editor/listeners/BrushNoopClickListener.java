/*
 * A click listener whose handler does nothing; the editor passed to the constructor is not kept.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushNoopClickListener implements View.OnClickListener {
    public BrushNoopClickListener(BrushActivityEditor instance) {
    }

    @Override
    public void onClick(View v) {
    }
}
