/*
 * Performs the same switch as the design button listener: on click, LifeActivityEditor hides its
 * custom and gradient color panels and shows the color-design panel.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeColorDesignTabListener implements View.OnClickListener
{
    public final LifeActivityEditor editor;
    
    public LifeColorDesignTabListener(LifeActivityEditor editor)
    {
        this.editor = editor;
    }
    
    @Override public void onClick(View v)
    {
        editor.customcolor.setVisibility(View.GONE);
        editor.gradientcolor.setVisibility(View.GONE);
        editor.colordesign.setVisibility(View.VISIBLE);
    }
}
