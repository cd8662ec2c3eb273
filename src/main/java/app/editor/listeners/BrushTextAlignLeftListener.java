/*
 * Click handler that left-aligns the brush editor's tvText by setting its gravity to Gravity.LEFT
 * and changes nothing else.
 */
package app.editor.listeners;

import android.view.Gravity;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushTextAlignLeftListener implements View.OnClickListener
{
    public final BrushActivityEditor editor;
    
    public BrushTextAlignLeftListener(BrushActivityEditor editor)
    {
        this.editor = editor;
    }
    
    @Override public void onClick(View v)
    {
        editor.tvText.setGravity(Gravity.LEFT);
    }
}
