/*
 * Listens to an Audience Network interstitial shown in the collage editor. On dismissal it passes
 * the stored editor to the static ActivityCollageEditor.loadInterstitial to request a fresh ad.
 */
package app.editor.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

/**
 * Only dismissal is handled; the other interstitial callbacks are left empty.
 */
public class CollageAdDismissListener implements InterstitialAdListener {

    public final ActivityCollageEditor editor;

    public CollageAdDismissListener(ActivityCollageEditor activity) {
        this.editor = activity;
    }

    /**
     * Load errors are ignored, so this listener never retries a failed load.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Loads the next interstitial as soon as the current one closes.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        ActivityCollageEditor.loadInterstitial(editor);
    }
}
