/*
 * Interstitial ad listener for the life editor that acts on a single event: when the ad is
 * dismissed, it calls LifeActivityEditor.onAdDismissed with its editor. Load errors, clicks,
 * displays and impressions are ignored, so a failed load never leads to that call.
 */
package app.editor.listeners;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeInterstitialAdListener implements InterstitialAdListener {
    public final LifeActivityEditor editor;

    public LifeInterstitialAdListener(LifeActivityEditor editor) {
        this.editor = editor;
    }

    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    public void onError(com.facebook.ads.Ad ad, AdError adError) {
    }

    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        LifeActivityEditor.onAdDismissed(editor);
    }

    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
    }

    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }
}
