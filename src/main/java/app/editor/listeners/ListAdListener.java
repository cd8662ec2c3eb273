/*
 * Interstitial ad callback for the story list. Dismissal is the only event it handles, by asking
 * the activity to request the next interstitial.
 */
package app.editor.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;

public class ListAdListener implements InterstitialAdListener {
    public final ActivityListOfStory story;

    public ListAdListener(ActivityListOfStory activity) {
        this.story = activity;
    }

    /**
     * Load errors are ignored, so a failed load is not retried from here.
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

    @Override
    public void onInterstitialDismissed(Ad ad) {
        ActivityListOfStory.requestInterstitialAd(story);
    }
}
