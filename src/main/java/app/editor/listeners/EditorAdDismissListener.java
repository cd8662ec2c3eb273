package app.editor.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

/**
 * Only a dismissed interstitial triggers loadInterstitialAd. Load errors and other callbacks do
 * nothing, so a failed ad never reaches it.
 */
public class EditorAdDismissListener implements InterstitialAdListener {
    public final ActivityEditor editor;

    public EditorAdDismissListener(ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        ActivityEditor.loadInterstitialAd(editor);
    }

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
}
