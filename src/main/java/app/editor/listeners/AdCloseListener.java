package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import pages.PageTask;

/**
 * Requests the next interstitial as soon as the current one closes.
 */
public class AdCloseListener extends PageTask {
    public final ActivityCollageEditor editor;

    public AdCloseListener(ActivityCollageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        editor.prepareAd();
    }
}
