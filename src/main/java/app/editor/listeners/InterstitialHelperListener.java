/*
 * Keeps a reference to the story list activity so onAdClosed can call its loadInterstitialHelper
 * each time; every other AdListener callback keeps the library's empty default.
 */
package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;

import com.google.android.gms.ads.AdListener;

/**
 * Requests the next AdMob interstitial for the list once the shown one closes.
 */
public class InterstitialHelperListener extends AdListener {
    public final ActivityListOfStory story;

    public InterstitialHelperListener(ActivityListOfStory activityListOfStory) {
        this.story = activityListOfStory;
    }

    @Override
    public void onAdClosed() {
        story.loadInterstitialHelper();
    }
}
