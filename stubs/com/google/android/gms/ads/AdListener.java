// Stand-in for the Google Mobile Ads listener: onAdLoaded() when an ad loads, onAdClosed() when it closes.
package com.google.android.gms.ads;

/**
 * Has only two callbacks; the SDK's listener also has onAdFailedToLoad and onAdOpened.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
