/*
 * Click handler that accepts clicks and does nothing, keeping no reference to the editor it is
 * given.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeEmptyClickListener implements View.OnClickListener {
    public LifeEmptyClickListener(LifeActivityEditor editor) {
    }

    @Override
    public void onClick(View v) {

    }
}
