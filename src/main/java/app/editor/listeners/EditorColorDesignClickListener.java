/*
 * Shows ActivityEditor's color-design panel and hides its custom-color and gradient panels, so
 * only one of the three color panels is visible after a click.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class EditorColorDesignClickListener implements View.OnClickListener
{
    public final ActivityEditor editor;
    
    public EditorColorDesignClickListener(ActivityEditor editor)
    {
        this.editor = editor;
    }
    
    @Override
    public void onClick(View view)
    {
        editor.customcolor.setVisibility(View.GONE);
        editor.gradientcolor.setVisibility(View.GONE);
        editor.colordesign.setVisibility(View.VISIBLE);
    }
}
