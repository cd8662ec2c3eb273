/*
 * Centers the brush editor's text both horizontally and vertically; the right-gravity listener
 * sets a different alignment on the same text view.
 */
package app.editor.listeners;

import android.view.Gravity;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class CenterTextGravityListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    @Override
    public void onClick(View view) {
        editor.tvText.setGravity(Gravity.CENTER);
    }

    public CenterTextGravityListener(BrushActivityEditor activity) {
        this.editor = activity;
    }
}
