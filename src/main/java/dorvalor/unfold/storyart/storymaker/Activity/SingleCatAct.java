/*
 * Shows the single templates from ActivityListOfStory.itemsOne through CategoryScreen.show, after
 * setting the shared AdConfig flag that CollageImageAdapter reads when an item is tapped.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import android.os.Bundle;

import app.editor.listeners.SingleCatPageAdder;
import app.story.picker.CollageImageAdapter;

import common.AdConfig;

import com.google.android.gms.ads.AdView;

/**
 * Every single template; a tap opens ActivityEditor at that position.
 */
public class SingleCatAct extends CategoryScreen {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // CollageImageAdapter's taps read this flag to choose the editor.
        AdConfig.getInstance().singleEditor = true;
        // The flag is already true before show builds the adapter, so it holds for the first tap.
        // Nothing in this class sets it back.
        AdView loadedView = new AdView(this);
        show(new CollageImageAdapter(this, ActivityListOfStory.itemsOne), loadedView, new SingleCatPageAdder(this, loadedView));
    }
}
