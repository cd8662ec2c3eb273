package dorvalor.unfold.storyart.storymaker.Activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequest;

import app.editor.listeners.BrushCatLoadListener;
import app.story.picker.ImageResourceAdapter;

import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;

import pages.LoadedView;

/**
 * Every brush template; a tap opens BrushActivityEditor at that position.
 */
public class BrushCatAct extends AppCompatActivity {
    public FrameLayout adContainer;
    public RecyclerView recyclerView;

    public static ViewGroup getAdContainer(BrushCatAct activity) {
        return activity.adContainer;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.category_list);
        recyclerView = (RecyclerView) findViewById(R.id.category_items);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new ImageResourceAdapter(this, ActivityListOfStory.itemsTwo));

        adContainer = (FrameLayout) findViewById(R.id.adContainer);
        LoadedView loadedView = new LoadedView(this);
        loadedView.setAdUnitId(Splash_Activity.adIds.getAdMobBanner());
        loadedView.setAdListener(new BrushCatLoadListener(this, loadedView));
        loadedView.loadAd(new AdRequest.AdRequestBuilder().build());
    }
}
