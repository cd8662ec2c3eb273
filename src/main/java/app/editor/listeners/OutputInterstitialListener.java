/*
 * Keeps the output activity so onAdClosed can call its loadInterstitialHelper; every other
 * AdListener callback keeps the library's empty default.
 */
package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityOutput;
import com.google.android.gms.ads.AdListener;

/**
 * Requests the next interstitial once the shown one closes.
 */
public class OutputInterstitialListener extends AdListener {
    public final ActivityOutput output;

    public OutputInterstitialListener(ActivityOutput output) {
        this.output = output;
    }

    @Override
    public void onAdClosed() {
        output.loadInterstitialHelper();
    }
}
