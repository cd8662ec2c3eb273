/*
 * Runs once the editor image is ready. It registers an EditorLayoutPreDrawListener on the image
 * frame and requests a layout, so that listener runs on the frame's next draw pass. When
 * AdConfig's singleFrame flag is set, it also hides all sixteen panels of the editor's detail
 * fragment. It then shows only the panel group that matches the "position" extra of the intent
 * that started the activity.
 */
package app.editor.listeners;

import android.view.View;

import app.ui.detail.ItemDetailFragment;
import common.AdConfig;

public class ActivityLayoutRunnable implements Runnable {
    /**
     * The load listener that posted this runnable; the editor activity is reached through it.
     */
    public final ActivityImageLoadListener owner;

    public void run() {
        // The listener is attached before requestLayout, so it is already in place when the
        // relayout leads to the next pre-draw pass.
        this.owner.activity.imgframe.getViewTreeObserver().addOnPreDrawListener(new EditorLayoutPreDrawListener(this));
        this.owner.activity.imgframe.requestLayout();
        AdConfig adConfig = AdConfig.getInstance();
        // With singleFrame off, the detail fragment's panels are left untouched.
        if (adConfig.singleFrame) {
            ItemDetailFragment itemDetailFragment = this.owner.activity.detailFragment;
            // A missing "position" extra reads as 0, which shows the detail and footer panels.
            int intExtra = this.owner.activity.getIntent().getIntExtra("position", 0);
            // Every panel is hidden first so that only the group chosen below ends up visible;
            // without this, any panel that was already showing would stay shown next to that
            // group.
            itemDetailFragment.detailPanel.setVisibility(View.GONE);
            itemDetailFragment.sharePanel.setVisibility(View.GONE);
            itemDetailFragment.footerPanel.setVisibility(View.GONE);
            itemDetailFragment.badgePanel.setVisibility(View.GONE);
            itemDetailFragment.infoPanel.setVisibility(View.GONE);
            itemDetailFragment.historyPanel.setVisibility(View.GONE);
            itemDetailFragment.controlPanel.setVisibility(View.GONE);
            itemDetailFragment.alertPanel.setVisibility(View.GONE);
            itemDetailFragment.archivePanel.setVisibility(View.GONE);
            itemDetailFragment.ratingPanel.setVisibility(View.GONE);
            itemDetailFragment.titlePanel.setVisibility(View.GONE);
            itemDetailFragment.summaryPanel.setVisibility(View.GONE);
            itemDetailFragment.notesPanel.setVisibility(View.GONE);
            itemDetailFragment.tagsPanel.setVisibility(View.GONE);
            itemDetailFragment.mediaPanel.setVisibility(View.GONE);
            itemDetailFragment.linkPanel.setVisibility(View.GONE);
            itemDetailFragment.position = intExtra;
            // Each position from 0 to 9 shows one or two panels, and each of the sixteen panels
            // belongs to exactly one position. For example, position 4 shows the share and badge
            // panels. Any other value leaves all sixteen hidden.
            if (itemDetailFragment.position == 0) {
                itemDetailFragment.detailPanel.setVisibility(View.VISIBLE);
                itemDetailFragment.footerPanel.setVisibility(View.VISIBLE);
            } else if (itemDetailFragment.position == 1) {
                itemDetailFragment.notesPanel.setVisibility(View.VISIBLE);
            } else if (itemDetailFragment.position == 2) {
                itemDetailFragment.mediaPanel.setVisibility(View.VISIBLE);
                itemDetailFragment.tagsPanel.setVisibility(View.VISIBLE);
            } else if (itemDetailFragment.position == 3) {
                itemDetailFragment.linkPanel.setVisibility(View.VISIBLE);
            } else if (itemDetailFragment.position == 4) {
                itemDetailFragment.sharePanel.setVisibility(View.VISIBLE);
                itemDetailFragment.badgePanel.setVisibility(View.VISIBLE);
            } else if (itemDetailFragment.position == 5) {
                itemDetailFragment.infoPanel.setVisibility(View.VISIBLE);
                itemDetailFragment.historyPanel.setVisibility(View.VISIBLE);
            } else if (itemDetailFragment.position == 6) {
                itemDetailFragment.alertPanel.setVisibility(View.VISIBLE);
                itemDetailFragment.archivePanel.setVisibility(View.VISIBLE);
            } else if (itemDetailFragment.position == 7) {
                itemDetailFragment.ratingPanel.setVisibility(View.VISIBLE);
                itemDetailFragment.titlePanel.setVisibility(View.VISIBLE);
            } else if (itemDetailFragment.position == 8) {
                itemDetailFragment.controlPanel.setVisibility(View.VISIBLE);
            } else if (itemDetailFragment.position == 9) {
                itemDetailFragment.summaryPanel.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        }
    }

    public ActivityLayoutRunnable(ActivityImageLoadListener owner) {
        this.owner = owner;
    }
}
