/*
 * Shows the life templates through CategoryScreen.show, passing an ImageResourceAdapter over
 * ActivityListOfStory.itemsThree, a new AdView, and a LifeCatPageAdder built on that same AdView.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import android.os.Bundle;

import app.editor.listeners.LifeCatPageAdder;
import app.story.picker.ImageResourceAdapter;


import com.google.android.gms.ads.AdView;

/**
 * Every life template; a tap opens LifeActivityEditor at that position.
 */
public class LifeCatAct extends CategoryScreen {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // One AdView instance goes both to show and to LifeCatPageAdder, so both work on the same
        // banner.
        AdView loadedView = new AdView(this);
        show(new ImageResourceAdapter(this, ActivityListOfStory.itemsThree), loadedView, new LifeCatPageAdder(this, loadedView));
    }
}
