/*
 * Checks the four category screens opened from the story list's buttons. Each screen shows a grid
 * bound to the matching static list of the list activity and holds an ad container. Tapping the
 * grid's last item starts that screen's own editor for a result, with the item's position as an
 * extra. The private open helper does this shared walk and returns the grid, so each test only
 * checks which list backs its adapter. The last test checks that a loaded banner lands in the
 * container, and that the single and life listeners return quietly when the container is gone.
 */
package dorvalor.unfold.storyart.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.editor.listeners.LifeCatPageAdder;
import app.editor.listeners.SingleCatPageAdder;
import app.story.picker.CollageImageAdapter;
import app.story.picker.ImageResourceAdapter;

import common.AdConfig;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.BrushCatAct;
import dorvalor.unfold.storyart.storymaker.Activity.CollegeCatAct;
import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.LifeCatAct;
import dorvalor.unfold.storyart.storymaker.Activity.SingleCatAct;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class CategoryFlowTest {
    @Test
    public void singleScreenListsItemsOneAndOpensTheEditor() {
        RecyclerView grid = open(R.id.btn_single_view, SingleCatAct.class, 10, true, ActivityEditor.class);
        // assertSame checks that the adapter holds the list's static list itself, not an equal
        // copy.
        assertSame(ActivityListOfStory.itemsOne, ((CollageImageAdapter) grid.getAdapter()).items);
    }

    @Test
    public void brushScreenListsItemsTwoAndOpensTheBrushEditor() {
        RecyclerView grid = open(R.id.Simpleframe, BrushCatAct.class, 10, true, BrushActivityEditor.class);
        assertSame(ActivityListOfStory.itemsTwo, ((ImageResourceAdapter) grid.getAdapter()).items);
    }

    @Test
    public void lifeScreenListsItemsThreeAndOpensTheLifeEditor() {
        RecyclerView grid = open(R.id.button_single_simple, LifeCatAct.class, 8, true, LifeActivityEditor.class);
        assertSame(ActivityListOfStory.itemsThree, ((ImageResourceAdapter) grid.getAdapter()).items);
    }

    @Test
    public void collageScreenListsItemsFourAndOpensTheCollageEditor() {
        // Collage is the only button that leaves singleFrame false, and its screen has the most
        // items.
        RecyclerView grid = open(R.id.callcollage, CollegeCatAct.class, 12, false, ActivityCollageEditor.class);
        assertSame(ActivityListOfStory.itemsFour, ((CollageImageAdapter) grid.getAdapter()).items);
    }

    @Test
    public void aLoadedBannerFillsTheContainerAndIsDroppedWithoutOne() {
        ActivityListOfStory list = AppFlow.startList();
        list.findViewById(R.id.btn_single_view).performClick();
        SingleCatAct single = AppFlow.follow(list, SingleCatAct.class);
        // The banner is built directly, since onAdLoaded is called by hand rather than by a real
        // ad load.
        AdView page = new AdView(single);
        new SingleCatPageAdder(single, page).onAdLoaded();
        assertSame(page, single.adContainer.getChildAt(0));
        // With the container gone, onAdLoaded has to return without throwing; the test passes as
        // long as no exception escapes.
        single.adContainer = null;
        new SingleCatPageAdder(single, new AdView(single)).onAdLoaded();

        // The same list is reused; follow already consumed its earlier start, so only the life
        // screen's start is found.
        list.findViewById(R.id.button_single_simple).performClick();
        LifeCatAct life = AppFlow.follow(list, LifeCatAct.class);
        life.adContainer = null;
        new LifeCatPageAdder(life, new AdView(life)).onAdLoaded();
    }

    /** Taps the list's button, checks the screen it opens, taps its last item; returns the screen's grid. */
    private static RecyclerView open(int button, Class<? extends Activity> screen, int count, boolean singleFrame,
            Class<?> editor) {
        ActivityListOfStory list = AppFlow.startList();
        list.findViewById(button).performClick();
        // The flag is set by the button press itself, before the category screen is even built.
        assertEquals(singleFrame, AdConfig.getInstance().singleFrame);
        Activity cat = AppFlow.follow(list, screen);
        RecyclerView grid = cat.findViewById(R.id.category_items);
        assertEquals(count, grid.getAdapter().getItemCount());
        assertNotNull(cat.findViewById(R.id.adContainer));

        // Scrolls and idles so the last row is laid out. Its thumbnail loads through the
        // direct-executor Glide that startList set up, so it is present once the looper is idle.
        grid.scrollToPosition(count - 1);
        AppFlow.idle();
        ImageView thumb = (ImageView) grid.findViewHolderForAdapterPosition(count - 1).itemView;
        assertNotNull(thumb.getDrawable());
        thumb.performClick();
        // The editor is started for a result, so it is read from the for-result list.
        ShadowActivity.IntentForResult started = shadowOf(cat).getNextStartedActivityForResult();
        assertEquals(editor.getName(), started.intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail, since positions start at 0.
        assertEquals(count - 1, started.intent.getIntExtra("position", -1));
        return grid;
    }
}
