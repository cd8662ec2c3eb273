// Stand-in for the Audience Network interstitial SDK: never loads an ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * Drops both arguments; the SDK keeps the placement id to request ads for it.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void loadAd() {
    }

    public void show() {
    }
}
