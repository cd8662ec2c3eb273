/*
 * Holds the brush editor only so that onAdClosed can call its loadInterstitial; the other
 * AdListener callbacks keep the library's empty defaults.
 */
package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial as soon as one closes.
 */
public class InterstitialCallback extends AdListener {
    public final BrushActivityEditor editor;

    public InterstitialCallback(BrushActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        editor.loadInterstitial();
    }
}
