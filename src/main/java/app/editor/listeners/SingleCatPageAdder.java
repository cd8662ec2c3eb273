/*
 * Ad listener that shows a banner in SingleCatAct once it loads, emptying the activity's ad
 * container and adding the AdView.
 */
package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.SingleCatAct;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;

public class SingleCatPageAdder extends AdListener
{
    public final SingleCatAct activity;
    public final AdView page;
    
    public SingleCatPageAdder(SingleCatAct activity, AdView page)
    {
        this.activity = activity;
        this.page = page;
    }
    
    @Override public void onAdLoaded()
    {
        // A null container skips the swap. Clearing before addView keeps the container holding
        // just this one page when load fires again.
        if (SingleCatAct.getAdContainer(activity) != null) {
            SingleCatAct.getAdContainer(activity).removeAllViews();
            SingleCatAct.getAdContainer(activity).addView(page);
        }
    }
}
