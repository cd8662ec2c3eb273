package dorvalor.unfold.storyart.storymaker.Activity;

import android.os.Bundle;

import app.editor.listeners.BrushCatLoadListener;
import app.story.picker.ImageResourceAdapter;


import pages.LoadedView;

/**
 * Every brush template; a tap opens BrushActivityEditor at that position.
 */
public class BrushCatAct extends CategoryScreen {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LoadedView loadedView = new LoadedView(this);
        show(new ImageResourceAdapter(this, ActivityListOfStory.itemsTwo), loadedView, new BrushCatLoadListener(this, loadedView));
    }
}
