/*
 * When the banner finishes loading, it is placed into the brush category activity's ad container,
 * replacing whatever views the container held.
 */
package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.BrushCatAct;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;

public class BrushCatLoadListener extends AdListener {
    public final BrushCatAct act;
    public final AdView view;

    public BrushCatLoadListener(BrushCatAct activity, AdView loadedView) {
        this.act = activity;
        this.view = loadedView;
    }

    @Override
    public void onAdLoaded() {
        // If the container lookup returns null, the loaded banner is simply not shown.
        if (BrushCatAct.getAdContainer(act) != null) {
            BrushCatAct.getAdContainer(act).removeAllViews();
            BrushCatAct.getAdContainer(act).addView(view);
        }
    }
}
