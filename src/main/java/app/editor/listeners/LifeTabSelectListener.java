/*
 * Maps tab indices 0 to 5 to the text-editing panels. Each handled index first calls
 * hideTextOptions, slides its own panel up only if that panel is not already visible, and hides
 * the other three of Cardtext, RvFontlist, Llcolor and Rltextview. Tabs 2, 4 and 5 share the
 * Llcolor panel and differ only in the color control they show and the editMode they set.
 */
package app.editor.listeners;

import android.view.View;

import devlight.io.library.ntb.NavigationTabBar;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

/**
 * Switches the text-editing panel for the selected tab. Only onEndTabSelected acts;
 * onStartTabSelected is empty.
 */
public class LifeTabSelectListener implements NavigationTabBar.OnTabBarSelectedIndexListener {
    public final LifeActivityEditor editor;

    public void onStartTabSelected(NavigationTabBar.Model model, int index) {
    }

    public void onEndTabSelected(NavigationTabBar.Model model, int index) {
        // Tab 0 shows the text entry card and makes the edit field focusable. Tabs 0, 1 and 3
        // leave editMode at whatever value the last color tab set.
        if (index == 0) {
            editor.hideTextOptions();
            this.editor.tvText.setVisibility(View.VISIBLE);
            this.editor.edttext.setFocusable(true);
            // The visibility check stops an already-shown panel from sliding up again when the
            // same tab is selected twice.
            if (this.editor.Cardtext.getVisibility() != View.VISIBLE) {
                this.editor.slideUp(this.editor.Cardtext);
            }
            this.editor.Llcolor.setVisibility(View.GONE);
            this.editor.Rltextview.setVisibility(View.GONE);
            this.editor.RvFontlist.setVisibility(View.GONE);
        } else if (index == 1) {
            // Tab 1 shows the font list.
            editor.hideTextOptions();
            if (this.editor.RvFontlist.getVisibility() != View.VISIBLE) {
                this.editor.slideUp(this.editor.RvFontlist);
            }
            this.editor.Cardtext.setVisibility(View.GONE);
            this.editor.Llcolor.setVisibility(View.GONE);
            this.editor.Rltextview.setVisibility(View.GONE);
        } else if (index == 2) {
            editor.hideTextOptions();
            // Tab 2 shows the text color control inside Llcolor and sets editMode to "T_color";
            // tabs 4 and 5 overwrite editMode with their own values.
            this.editor.textcolor.setVisibility(View.VISIBLE);
            if (this.editor.Llcolor.getVisibility() != View.VISIBLE) {
                this.editor.slideUp(this.editor.Llcolor);
            }
            this.editor.Cardtext.setVisibility(View.GONE);
            this.editor.RvFontlist.setVisibility(View.GONE);
            this.editor.Rltextview.setVisibility(View.GONE);
            this.editor.editMode = "T_color";
        } else if (index != 3) {
            // This branch receives every index other than 0 to 3. Indices besides 4 and 5 change
            // nothing, not even hideTextOptions.
            if (index == 4) {
                editor.hideTextOptions();
                // Tab 4 shows the shadow control inside the shared Llcolor panel and sets editMode
                // to "T_shadowcolor".
                this.editor.shadows.setVisibility(View.VISIBLE);
                if (this.editor.Llcolor.getVisibility() != View.VISIBLE) {
                    this.editor.slideUp(this.editor.Llcolor);
                }
                this.editor.Cardtext.setVisibility(View.GONE);
                this.editor.RvFontlist.setVisibility(View.GONE);
                this.editor.Rltextview.setVisibility(View.GONE);
                this.editor.editMode = "T_shadowcolor";
            } else if (index == 5) {
                editor.hideTextOptions();
                // Tab 5 shows the border line control inside Llcolor and sets editMode to
                // "T_bcolor".
                this.editor.borderline.setVisibility(View.VISIBLE);
                if (this.editor.Llcolor.getVisibility() != View.VISIBLE) {
                    this.editor.slideUp(this.editor.Llcolor);
                }
                this.editor.Cardtext.setVisibility(View.GONE);
                this.editor.RvFontlist.setVisibility(View.GONE);
                this.editor.Rltextview.setVisibility(View.GONE);
                this.editor.editMode = "T_bcolor";
            }
        } else {
            // Only index 3 reaches this final else, which shows Rltextview.
            editor.hideTextOptions();
            if (this.editor.Rltextview.getVisibility() != View.VISIBLE) {
                this.editor.slideUp(this.editor.Rltextview);
            }
            this.editor.Cardtext.setVisibility(View.GONE);
            this.editor.Llcolor.setVisibility(View.GONE);
            this.editor.RvFontlist.setVisibility(View.GONE);
        }
    }

    public LifeTabSelectListener(LifeActivityEditor editor) {
        this.editor = editor;
    }
}
