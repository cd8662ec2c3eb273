// Stand-in for the ad network's interstitial: isLoaded() stays false and show() does nothing.
package ads;

import android.content.Context;

import pages.PageTask;

public class InterstitialHelper {
    public final Delegate delegate = new Delegate();
    private String adUnitId;
    private PageTask listener;

    public InterstitialHelper(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(PageTask listener) {
        this.listener = listener;
    }

    public static class Delegate {
        public void loadAd(Object request) {
        }

        public void show() {
        }
    }
}
