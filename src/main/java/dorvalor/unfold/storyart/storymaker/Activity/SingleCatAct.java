package dorvalor.unfold.storyart.storymaker.Activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequest;

import app.editor.listeners.SingleCatPageAdder;
import app.story.picker.CollageImageAdapter;

import common.AdConfig;

import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;

import pages.LoadedView;

/**
 * Every single template; a tap opens ActivityEditor at that position.
 */
public class SingleCatAct extends AppCompatActivity {
    public FrameLayout adContainer;
    public RecyclerView recyclerView;

    public static ViewGroup getAdContainer(SingleCatAct activity) {
        return activity.adContainer;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.category_list);
        // CollageImageAdapter's taps read this flag to choose the editor.
        AdConfig.getInstance().singleEditor = true;
        recyclerView = (RecyclerView) findViewById(R.id.category_items);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new CollageImageAdapter(this, ActivityListOfStory.itemsOne));

        adContainer = (FrameLayout) findViewById(R.id.adContainer);
        LoadedView loadedView = new LoadedView(this);
        loadedView.setAdUnitId(Splash_Activity.adIds.getAdMobBanner());
        loadedView.setAdListener(new SingleCatPageAdder(this, loadedView));
        loadedView.loadAd(new AdRequest.AdRequestBuilder().build());
    }
}
