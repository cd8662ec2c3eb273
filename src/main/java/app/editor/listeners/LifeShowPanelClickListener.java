/*
 * Click handler that makes pickerPanel visible through the static field on LifeActivityEditor, so
 * it keeps no reference to the editor.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeShowPanelClickListener implements View.OnClickListener {
    public LifeShowPanelClickListener(LifeActivityEditor editor) {
    }

    @Override
    public void onClick(View v) {
        LifeActivityEditor.pickerPanel.setVisibility(View.VISIBLE);
    }
}
