/*
 * Shared base for the template category screens. A subclass's onCreate calls show once, passing
 * its adapter, a new AdView and that view's listener. show inflates the layout, fills a
 * three-column grid, assigns adContainer and only then requests the banner, so adContainer is
 * already set when the listener runs.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;

/**
 * A category screen: every template of one category in a grid, above the banner container that its
 * ad listener fills.
 */
public abstract class CategoryScreen extends AppCompatActivity {
    public FrameLayout adContainer;
    public RecyclerView recyclerView;

    /**
     * Static accessor for the banner container; it returns null until show has assigned the field.
     */
    public static ViewGroup getAdContainer(CategoryScreen activity) {
        return activity.adContainer;
    }

    /** Shows the adapter's templates and builds the banner with its listener. */
    public void show(RecyclerView.Adapter<?> adapter, AdView loadedView, AdListener listener) {
        setContentView(R.layout.category_list);
        recyclerView = findViewById(R.id.category_items);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);

        adContainer = findViewById(R.id.adContainer);
        // The AdView is only configured and loaded here, never added to a layout by this class.
        loadedView.setAdUnitId(Splash_Activity.adIds.getAdMobBanner());
        loadedView.setAdListener(listener);
        loadedView.loadAd(new AdRequest.Builder().build());
    }
}
