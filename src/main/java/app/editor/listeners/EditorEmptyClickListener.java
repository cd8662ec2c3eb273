/*
 * Click handler that accepts clicks and does nothing, keeping no reference to the editor it is
 * given.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorEmptyClickListener implements View.OnClickListener {
    public EditorEmptyClickListener(ActivityEditor editor) {
    }

    @Override
    public void onClick(View v) {

    }
}
