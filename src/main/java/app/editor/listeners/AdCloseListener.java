/*
 * Ties an AdMob ad's close event to the collage editor it belongs to. The editor is fixed at
 * construction, and its prepareAd runs on every close.
 */
package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import com.google.android.gms.ads.AdListener;

/**
 * Requests the next interstitial as soon as the current one closes.
 */
public class AdCloseListener extends AdListener {
    public final ActivityCollageEditor editor;

    public AdCloseListener(ActivityCollageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        editor.prepareAd();
    }
}
