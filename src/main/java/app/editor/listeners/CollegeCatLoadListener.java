/*
 * When the banner finishes loading, it is placed into the college category activity's ad
 * container, replacing any views already there. If the container lookup returns null, the banner
 * is not shown.
 */
package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.CollegeCatAct;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;

public class CollegeCatLoadListener extends AdListener {
    public final CollegeCatAct act;
    public final AdView view;

    public CollegeCatLoadListener(CollegeCatAct activity, AdView loadedView) {
        this.act = activity;
        this.view = loadedView;
    }

    @Override
    public void onAdLoaded() {
        if (CollegeCatAct.getAdContainer(act) != null) {
            CollegeCatAct.getAdContainer(act).removeAllViews();
            CollegeCatAct.getAdContainer(act).addView(view);
        }
    }
}
