/*
 * Maps the single editor's tab bar to its bottom panels once a tab selection ends. Each id hides
 * the colour option rows, slides up its own panel if it is not already visible and hides the rest.
 * Ids 2, 4 and 5 also record a currentMode string on the editor. The font list is handled two
 * ways: id 1 slides it up and returns, while ids that break reach a shared line that hides it.
 */
package app.editor.listeners;

import android.view.View;

import devlight.io.library.ntb.NavigationTabBar;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

/**
 * Switches the editor's bottom tool panels for the selected tab id. Every branch calls hideColorPanels
 * first, so the visibility changes after it have the final say.
 */
public class EditorTabSelectListener implements NavigationTabBar.OnTabBarSelectedIndexListener {

    public final ActivityEditor editor;

    public EditorTabSelectListener(ActivityEditor editor) {
        this.editor = editor;
    }

    /**
     * The start callback does nothing, so all panel changes wait for onEndTabSelected.
     */
    @Override
    public void onStartTabSelected(NavigationTabBar.Model model, int index) {

    }

    @Override
    public void onEndTabSelected(NavigationTabBar.Model model, int id) {
        // Ids 1, 2, 4 and 5 return early. Ids 0, 3 and any other id break and fall through to hide
        // the font list at the end.
        switch (id) {
            case 0:
                editor.hideColorPanels();
                // Id 0 shows tvText and lets the text input take focus before it raises the text
                // card.
                editor.tvText.setVisibility(View.VISIBLE);
                editor.edttext.setFocusable(true);
                // slideUp only runs when the panel is not already visible, so selecting the same
                // tab again does not replay the slide.
                if (editor.Cardtext.getVisibility() != View.VISIBLE) {
                    editor.slideUp(editor.Cardtext);
                }
                // RvFontlist is not hidden here, because the line after the switch does it.
                editor.Llcolor.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                break;
            case 1:
                editor.hideColorPanels();
                if (editor.RvFontlist.getVisibility() != View.VISIBLE){
                    editor.slideUp(editor.RvFontlist);
                }
                // Id 1 hides the other three panels itself, since its return skips the shared
                // line.
                editor.Cardtext.setVisibility(View.GONE);
                editor.Llcolor.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                // Returns so the font list it just slid up is not hidden by the shared line after
                // the switch.
                return;
            case 2:
                editor.hideColorPanels();
                // Ids 2, 4 and 5 share the Llcolor panel. Each one shows its own extra view and
                // sets a different currentMode.
                editor.textcolor.setVisibility(View.VISIBLE);
                if (editor.Llcolor.getVisibility() != View.VISIBLE){
                    editor.slideUp(editor.Llcolor);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                // tells the shared color panel which color it edits
                editor.currentMode = "T_color";
                return;
            case 3:
                // Id 3 raises Rltextview and hides Llcolor and Cardtext here. The font list is
                // hidden after the switch.
                editor.hideColorPanels();
                if (editor.Rltextview.getVisibility() != View.VISIBLE){
                    editor.slideUp(editor.Rltextview);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.Llcolor.setVisibility(View.GONE);
                break;
            case 4:
                editor.hideColorPanels();
                // shadows is id 4's option row. If Llcolor is already up from id 2 or 5, the panel
                // stays put and only the row changes.
                editor.shadows.setVisibility(View.VISIBLE);
                if (editor.Llcolor.getVisibility() != View.VISIBLE){
                    editor.slideUp(editor.Llcolor);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                editor.currentMode = "T_shadowcolor";
                return;
            case 5:
                editor.hideColorPanels();
                // borderline is id 5's option row, paired with currentMode T_bcolor.
                editor.borderline.setVisibility(View.VISIBLE);
                if (editor.Llcolor.getVisibility() != View.VISIBLE){
                    editor.slideUp(editor.Llcolor);
                }
                editor.Cardtext.setVisibility(View.GONE);
                editor.RvFontlist.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                editor.currentMode = "T_bcolor";
                return;
            // An unknown id still hides the colour rows and closes every panel except Cardtext,
            // which keeps its current visibility.
            default:
                editor.hideColorPanels();
                editor.Llcolor.setVisibility(View.GONE);
                editor.Rltextview.setVisibility(View.GONE);
                break;
        }
        // Only reached from ids 0 and 3 and from ids outside 0..5.
        editor.RvFontlist.setVisibility(View.GONE);
    }
}
