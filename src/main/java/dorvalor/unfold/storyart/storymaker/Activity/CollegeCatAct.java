package dorvalor.unfold.storyart.storymaker.Activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequest;

import app.editor.listeners.CollegeCatLoadListener;
import app.story.picker.CollageImageAdapter;

import common.AdConfig;

import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;

import pages.LoadedView;

/**
 * Every collage template; a tap opens ActivityCollageEditor at that position.
 */
public class CollegeCatAct extends AppCompatActivity {
    public FrameLayout adContainer;
    public RecyclerView recyclerView;

    public static ViewGroup getAdContainer(CollegeCatAct activity) {
        return activity.adContainer;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.category_list);
        // CollageImageAdapter's taps read this flag to choose the editor.
        AdConfig.getInstance().singleEditor = false;
        recyclerView = (RecyclerView) findViewById(R.id.category_items);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new CollageImageAdapter(this, ActivityListOfStory.itemsFour));

        adContainer = (FrameLayout) findViewById(R.id.adContainer);
        LoadedView loadedView = new LoadedView(this);
        loadedView.setAdUnitId(Splash_Activity.adIds.getAdMobBanner());
        loadedView.setAdListener(new CollegeCatLoadListener(this, loadedView));
        loadedView.loadAd(new AdRequest.AdRequestBuilder().build());
    }
}
