/*
 * Click handler for ActivityEditor that makes customcolor the only visible color panel. It sets
 * colordesign and gradientcolor to GONE, so they also take no layout space.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorCustomColorClickListener implements View.OnClickListener
{
    public final ActivityEditor editor;
    
    public EditorCustomColorClickListener(ActivityEditor editor)
    {
        this.editor = editor;
    }
    
    @Override
    public void onClick(View view)
    {
        editor.colordesign.setVisibility(View.GONE);
        editor.customcolor.setVisibility(View.VISIBLE);
        editor.gradientcolor.setVisibility(View.GONE);
    }
}
