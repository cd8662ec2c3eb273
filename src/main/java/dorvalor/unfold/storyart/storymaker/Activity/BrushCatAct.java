/*
 * Opens the brush category grid: it creates one AdView, then passes CategoryScreen.show an adapter
 * over ActivityListOfStory.itemsTwo and a BrushCatLoadListener bound to that same AdView.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import android.os.Bundle;

import app.editor.listeners.BrushCatLoadListener;
import app.story.picker.ImageResourceAdapter;


import com.google.android.gms.ads.AdView;

/**
 * Every brush template; a tap opens BrushActivityEditor at that position.
 */
public class BrushCatAct extends CategoryScreen {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdView loadedView = new AdView(this);
        show(new ImageResourceAdapter(this, ActivityListOfStory.itemsTwo), loadedView, new BrushCatLoadListener(this, loadedView));
    }
}
