/*
 * Interstitial ad callback for the brush editor that reacts only to dismissal. There it asks the
 * editor to load the next interstitial; the click, load, error, display and impression callbacks
 * do nothing.
 */
package app.editor.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

public class BrushAdDismissListener implements InterstitialAdListener
{
    public final BrushActivityEditor editor;
    
    public BrushAdDismissListener(BrushActivityEditor editor)
    {
        this.editor = editor;
    }
    
    @Override public void onAdClicked(Ad ad)
    {
    }
    
    @Override public void onAdLoaded(Ad ad)
    {
    }
    
    @Override public void onError(Ad ad, AdError error)
    {
    }
    
    @Override public void onInterstitialDismissed(Ad ad)
    {
        // Reloading on dismiss requests a fresh ad each time one is closed.
        BrushActivityEditor.loadInterstitialAd(editor);
    }
    
    @Override public void onInterstitialDisplayed(Ad ad)
    {
    }
    
    @Override public void onLoggingImpression(Ad ad)
    {
    }
}
