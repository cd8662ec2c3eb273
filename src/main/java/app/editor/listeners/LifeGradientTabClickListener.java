/*
 * Click handler that makes the gradient panel the visible one in LifeActivityEditor. It sets
 * colordesign and customcolor to GONE, so they neither show nor take layout space.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeGradientTabClickListener implements View.OnClickListener
{
    public final LifeActivityEditor editor;
    
    public LifeGradientTabClickListener(LifeActivityEditor editor)
    {
        this.editor = editor;
    }
    
    @Override public void onClick(View v)
    {
        editor.colordesign.setVisibility(View.GONE);
        editor.gradientcolor.setVisibility(View.VISIBLE);
        editor.customcolor.setVisibility(View.GONE);
    }
}
