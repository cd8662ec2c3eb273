/*
 * Ad listener that places a loaded banner AdView into LifeCatAct's ad container. The container is
 * cleared first so it holds only this view; when the container is null, the loaded ad is not
 * shown.
 */
package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.LifeCatAct;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;

public class LifeCatPageAdder extends AdListener
{
    public final LifeCatAct activity;
    public final AdView page;
    
    public LifeCatPageAdder(LifeCatAct activity, AdView page)
    {
        this.activity = activity;
        this.page = page;
    }
    
    @Override public void onAdLoaded()
    {
        if (LifeCatAct.getAdContainer(activity) != null) {
            LifeCatAct.getAdContainer(activity).removeAllViews();
            LifeCatAct.getAdContainer(activity).addView(page);
        }
    }
}
