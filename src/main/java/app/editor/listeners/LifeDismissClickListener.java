/*
 * On click, dismisses the dialog that LifeActivityEditor.getDialog returns for the stored life
 * editor, keeping no dialog reference itself.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeDismissClickListener implements View.OnClickListener {
    public final LifeActivityEditor lifeEditor;

    public LifeDismissClickListener(LifeActivityEditor instance) {
        lifeEditor = instance;
    }

    @Override
    public void onClick(View v) {
        LifeActivityEditor.getDialog(lifeEditor).dismiss();
    }
}
