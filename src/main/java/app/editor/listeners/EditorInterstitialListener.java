/*
 * Binds an AdMob close event to the single editor. The editor is fixed at construction and its
 * requestInterstitialAd runs on every close, while the other callbacks keep the base behaviour.
 */
package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import com.google.android.gms.ads.AdListener;

/**
 * Requests the editor's next AdMob interstitial once the shown one closes.
 */
public class EditorInterstitialListener extends AdListener {
    public final ActivityEditor editor;

    public EditorInterstitialListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        editor.requestInterstitialAd();
    }
}
