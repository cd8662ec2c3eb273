/*
 * Click handler that switches ActivityEditor to its gradient panel. gradientcolor becomes visible
 * while colordesign and customcolor go to GONE, leaving one panel shown.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorGradientTabClickListener implements View.OnClickListener
{
    public final ActivityEditor editor;

    public EditorGradientTabClickListener(ActivityEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public void onClick(View v)
    {
        editor.colordesign.setVisibility(View.GONE);
        editor.gradientcolor.setVisibility(View.VISIBLE);
        editor.customcolor.setVisibility(View.GONE);
    }
}
