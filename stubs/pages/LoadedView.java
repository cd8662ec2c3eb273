// Stand-in for the ad network's banner view: never fills, so its listener is never called.
package pages;

import android.content.Context;
import android.view.View;

import ads.AdRequest;

public class LoadedView extends View {
    private String adUnitId;
    private PageTask listener;

    public LoadedView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(PageTask listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
    }
}
