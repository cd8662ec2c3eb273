/*
 * Maps the collage editor's tab bar to its bottom panels. Only the end-of-selection callback acts.
 * It reads the tab index and toggles visibility on the editor's public views, calling slideUp for
 * the chosen panel and setting the other panels to GONE. The tabs that open the shared colour
 * panel also record a textMode string on the editor.
 */
package app.editor.listeners;

import android.view.View;

import devlight.io.library.ntb.NavigationTabBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

/**
 * Switches the collage editor's text panels when a tab in the bar is selected.
 */
public class CollageTabSelectListener implements NavigationTabBar.OnTabBarSelectedIndexListener {

    public final ActivityCollageEditor editor;

    public CollageTabSelectListener(ActivityCollageEditor activity) {
        this.editor = activity;
    }

    /**
     * The start callback is empty, so no panel changes until onEndTabSelected fires.
     */
    @Override
    public void onStartTabSelected(NavigationTabBar.Model tab, int i) {
    }

    /**
     * Tabs 0 to 5 each pick one panel; any other index does nothing. Every case first calls
     * hideTextOptions and then shows one panel while hiding the others.
     */
    @Override
    public void onEndTabSelected(NavigationTabBar.Model tab, int i) {
        switch (i) {
            case 0:
                editor.hideTextOptions();
                // Tab 0 makes tvText visible and the text input focusable before it raises the
                // text card.
                editor.tvText.setVisibility(View.VISIBLE);
                editor.edttext.setFocusable(true);
                // slideUp runs only when the panel is not already visible, so reselecting the same
                // tab does not replay the animation.
                if (editor.Cardtext.getVisibility() != View.VISIBLE) {
                    editor.slideUp(editor.Cardtext);
                }
                editor.Llcolor.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                break;
            case 1:
                editor.hideTextOptions();
                if (editor.RvFontlist.getVisibility() != View.VISIBLE) {
                    // Tab 1 raises the font list, then hides the text card, the colour panel and
                    // the text view panel.
                    editor.slideUp(editor.RvFontlist);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.Llcolor.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                break;
            // Tabs 2, 4 and 5 all open the Llcolor panel. They differ only in which option row
            // becomes visible and in the textMode string they set. Tabs 0, 1 and 3 leave textMode
            // unchanged.
            case 2:
                editor.hideTextOptions();
                // textcolor is shown only after hideTextOptions has run, so nothing done in that
                // call can undo it.
                editor.textcolor.setVisibility(View.VISIBLE);
                if (editor.Llcolor.getVisibility() != View.VISIBLE) {
                    editor.slideUp(editor.Llcolor);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                editor.textMode = "T_color";
                break;
            case 3:
                editor.hideTextOptions();
                if (editor.Rltextview.getVisibility() != View.VISIBLE) {
                    // Tab 3 raises Rltextview and hides the text card, the colour panel and the
                    // font list.
                    editor.slideUp(editor.Rltextview);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.Llcolor.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                break;
            case 4:
                editor.hideTextOptions();
                // shadows is tab 4's option row. Because Llcolor is shared with tabs 2 and 5,
                // moving here from either of them keeps the panel up without another slide and
                // only swaps the row.
                editor.shadows.setVisibility(View.VISIBLE);
                if (editor.Llcolor.getVisibility() != View.VISIBLE) {
                    editor.slideUp(editor.Llcolor);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                editor.textMode = "T_shadowcolor";
                break;
            case 5:
                editor.hideTextOptions();
                // borderline is tab 5's option row, paired with textMode T_bcolor. It follows the
                // same visibility check as tabs 2 and 4.
                editor.borderline.setVisibility(View.VISIBLE);
                if (editor.Llcolor.getVisibility() != View.VISIBLE) {
                    editor.slideUp(editor.Llcolor);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                editor.textMode = "T_bcolor";
                // An index below 0 or above 5 matches no case, so hideTextOptions is not called
                // and every panel stays as it was.
                break;
        }
    }
}
