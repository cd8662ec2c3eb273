/*
 * Switches the life editor's colour area to the custom picker on click; the three panels are
 * fields of the editor, and the clicked view is not used.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeCustomColorClickListener implements View.OnClickListener {

    public final LifeActivityEditor editor;

    public LifeCustomColorClickListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Shows only the custom color picker and hides both the design and gradient pickers.
        editor.colordesign.setVisibility(View.GONE);
        editor.customcolor.setVisibility(View.VISIBLE);
        editor.gradientcolor.setVisibility(View.GONE);
    }
}
