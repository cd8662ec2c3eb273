/*
 * Routes a click to the editor activity's onBackPressed, giving the bound view the same effect as
 * the back key.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorBackClickListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public EditorBackClickListener(ActivityEditor activity) {
        editor = activity;
    }

    @Override
    public void onClick(View v) {
        editor.onBackPressed();
    }
}
