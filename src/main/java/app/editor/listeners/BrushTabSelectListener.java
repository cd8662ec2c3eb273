/*
 * Switches the brush editor's bottom panels when a navigation tab finishes being selected. Each
 * case first calls hideTextOptions. It then calls slideUp on that tab's panel only if the panel is
 * not already visible, and sets the other three of Cardtext, RvFontlist, Llcolor and Rltextview to
 * GONE. Tabs 2, 4 and 5 share the Llcolor panel. They differ by which child view they make visible
 * and by the editMode string they store on the editor.
 */
package app.editor.listeners;

import android.view.View;

import devlight.io.library.ntb.NavigationTabBar;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushTabSelectListener implements NavigationTabBar.OnTabBarSelectedIndexListener
{
    public final BrushActivityEditor editor;
    
    public BrushTabSelectListener(BrushActivityEditor editor)
    {
        this.editor = editor;
    }
    
    /**
     * Nothing happens when a selection starts; all the switching runs in onEndTabSelected.
     */
    @Override public void onStartTabSelected(NavigationTabBar.Model model, int index)
    {
    }
    
    @Override public void onEndTabSelected(NavigationTabBar.Model model, int index)
    {
        // The index follows tab order; an index outside 0 to 5 matches no case and leaves every
        // panel as it was.
        switch (index)
        {
            case 0: {
                editor.hideTextOptions();
                editor.tvText.setVisibility(View.VISIBLE);
                editor.edttext.setFocusable(true);
                // Checking visibility first means slideUp is not called again on a panel that is
                // already shown.
                if (editor.Cardtext.getVisibility() != View.VISIBLE)
                {
                    editor.slideUp(editor.Cardtext);
                }
                editor.Llcolor.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                break;
            }
            case 1: {
                editor.hideTextOptions();
                if (editor.RvFontlist.getVisibility() != View.VISIBLE)
                {
                    editor.slideUp(editor.RvFontlist);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.Llcolor.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                break;
            }
            case 2: {
                editor.hideTextOptions();
                // The shared Llcolor panel shows the textcolor view for this tab. editMode T_color
                // records which option the panel currently serves, as T_shadowcolor and T_bcolor
                // do for tabs 4 and 5.
                editor.textcolor.setVisibility(View.VISIBLE);
                if (editor.Llcolor.getVisibility() != View.VISIBLE)
                {
                    editor.slideUp(editor.Llcolor);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                editor.editMode = "T_color";
                break;
            }
            case 3: {
                editor.hideTextOptions();
                if (editor.Rltextview.getVisibility() != View.VISIBLE)
                {
                    editor.slideUp(editor.Rltextview);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.Llcolor.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                break;
            }
            case 4: {
                editor.hideTextOptions();
                editor.shadows.setVisibility(View.VISIBLE);
                if (editor.Llcolor.getVisibility() != View.VISIBLE)
                {
                    editor.slideUp(editor.Llcolor);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                editor.editMode = "T_shadowcolor";
                break;
            }
            case 5: {
                editor.hideTextOptions();
                editor.borderline.setVisibility(View.VISIBLE);
                if (editor.Llcolor.getVisibility() != View.VISIBLE)
                {
                    editor.slideUp(editor.Llcolor);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                editor.editMode = "T_bcolor";
                // return here acts like break, since this is the last case and the method ends
                // after the switch either way.
                return;
            }
            
        }
    }
}
