/*
 * Opens the collage category grid over ActivityListOfStory.itemsFour. It clears the shared
 * singleEditor flag before the adapter is built, then passes CategoryScreen.show an AdView with a
 * CollegeCatLoadListener.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import android.os.Bundle;

import app.editor.listeners.CollegeCatLoadListener;
import app.story.picker.CollageImageAdapter;

import common.AdConfig;

import com.google.android.gms.ads.AdView;

/**
 * Every collage template; a tap opens ActivityCollageEditor at that position.
 */
public class CollegeCatAct extends CategoryScreen {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // CollageImageAdapter's taps read this flag to choose the editor.
        AdConfig.getInstance().singleEditor = false;
        AdView loadedView = new AdView(this);
        show(new CollageImageAdapter(this, ActivityListOfStory.itemsFour), loadedView, new CollegeCatLoadListener(this, loadedView));
    }
}
