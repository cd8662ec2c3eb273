/*
 * Runs after the brush image has loaded. It arms BrushImageLayoutPreDrawListener on imgframe and
 * requests a layout. When AdConfig's singleFrame flag is set, it also reconfigures the editor's
 * SecondaryDetailFragment from the launching intent's position extra. In that step every panel is
 * hidden first, and then only the panels mapped to that position are shown again, so each position
 * shows a fixed subset.
 */
package app.editor.listeners;

import android.view.View;

import app.ui.detail.SecondaryDetailFragment;

public class BrushSelectionRunnable implements Runnable {
    public final BrushImageLoadListener listener;

    public BrushSelectionRunnable(BrushImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The listener is added before requestLayout, so it is in place for the pre-draw that
        // follows the new layout pass.
        listener.editor.imgframe.getViewTreeObserver().addOnPreDrawListener(new BrushImageLayoutPreDrawListener(this));
        listener.editor.imgframe.requestLayout();
        // Without the single-frame mode, the fragment's panels are left exactly as they are.
        if (common.AdConfig.getInstance().singleFrame) {
            SecondaryDetailFragment fragment = listener.editor.editorFragment;
            // Defaults to 0 when the intent has no position extra, which selects the archive and
            // rating panels.
            int pos = listener.editor.getIntent().getIntExtra("position", 0);
            // All eighteen panels are hidden first, so no panel from another position stays
            // visible. A position outside 0 to 9 matches no case and leaves every panel hidden.
            fragment.detailPanel.setVisibility(View.GONE);
            fragment.linkPanel.setVisibility(View.GONE);
            fragment.controlPanel.setVisibility(View.GONE);
            fragment.alertPanel.setVisibility(View.GONE);
            fragment.archivePanel.setVisibility(View.GONE);
            fragment.ratingPanel.setVisibility(View.GONE);
            fragment.thumbPanel.setVisibility(View.GONE);
            fragment.shortcutPanel.setVisibility(View.GONE);
            fragment.statusPanel.setVisibility(View.GONE);
            fragment.summaryPanel.setVisibility(View.GONE);
            fragment.notesPanel.setVisibility(View.GONE);
            fragment.tagsPanel.setVisibility(View.GONE);
            fragment.sharePanel.setVisibility(View.GONE);
            fragment.mediaPanel.setVisibility(View.GONE);
            fragment.footerPanel.setVisibility(View.GONE);
            fragment.badgePanel.setVisibility(View.GONE);
            fragment.infoPanel.setVisibility(View.GONE);
            fragment.historyPanel.setVisibility(View.GONE);
            // Stored on the fragment before the switch, which reads the value back from there.
            fragment.position = pos;
            // show only the panels that belong to the selected position
            switch (fragment.position) {
                case 0:
                    fragment.archivePanel.setVisibility(View.VISIBLE);
                    fragment.ratingPanel.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    fragment.linkPanel.setVisibility(View.VISIBLE);
                    fragment.alertPanel.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    fragment.shortcutPanel.setVisibility(View.VISIBLE);
                    fragment.statusPanel.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // Positions 3 and 8 show a single panel each; every other position shows two.
                    fragment.historyPanel.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    fragment.detailPanel.setVisibility(View.VISIBLE);
                    fragment.controlPanel.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    fragment.thumbPanel.setVisibility(View.VISIBLE);
                    fragment.infoPanel.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    fragment.summaryPanel.setVisibility(View.VISIBLE);
                    fragment.notesPanel.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    fragment.sharePanel.setVisibility(View.VISIBLE);
                    fragment.footerPanel.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    fragment.tagsPanel.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    fragment.mediaPanel.setVisibility(View.VISIBLE);
                    fragment.badgePanel.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
