/*
 * Tests the story list screen. Its four thumbnail strips each start their own editor for a result
 * at the tapped position, while a static counter and flag decide which taps take an ad turn.
 * Refusing storage shows a toast and closes the list. Back shows an exit dialog whose three
 * actions rate the app, share it, or quit. The @Before hook puts the ad counter and flag back to a
 * known start, because statics outlive a single test.
 */
package dorvalor.unfold.storyart.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;
import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;

@RunWith(RobolectricTestRunner.class)
public class ListFlowTest {
    @Before
    public void resetAdTurn() {
        // Starting the counter at 3 is what makes the adShownAfter table below hold; any other
        // start would move which tap takes the turn.
        ActivityListOfStory.adCounter = 3;
        ActivityListOfStory.adShown = false;
    }

    @Test
    public void eachStripShowsThumbnailsAndATapOpensItsEditorAtThatPosition() {
        ActivityListOfStory list = AppFlow.startList();
        RecyclerView[] strips = {list.RvCatlist1, list.RvCatlist2, list.RvCatlist3, list.RvCatlist4};
        Class<?>[] editors = {ActivityEditor.class, BrushActivityEditor.class, LifeActivityEditor.class,
                ActivityCollageEditor.class};
        // The first tap takes the ad turn, the next two only count, the fourth takes it again.
        boolean[] adShownAfter = {true, true, true, false};
        for (int s = 0; s < 4; s++) {
            // Each strip holds five thumbnails, and item 1 is already laid out without scrolling.
            assertEquals(5, strips[s].getAdapter().getItemCount());
            ImageView thumb = (ImageView) strips[s].findViewHolderForAdapterPosition(1).itemView;
            assertNotNull(thumb.getDrawable());
            thumb.performClick();
            ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
            assertEquals(editors[s].getName(), started.intent.getComponent().getClassName());
            assertEquals(1, started.intent.getIntExtra("position", -1));
            assertEquals(101, started.requestCode);
            assertEquals(adShownAfter[s], ActivityListOfStory.adShown);
        }
        // After the four taps the counter must end at 1, which pins the counting down together
        // with the flag sequence.
        assertEquals(1, ActivityListOfStory.adCounter);
    }

    @Test
    public void refusingStorageShowsTheToastAndClosesTheList() {
        // Built without startList, so storage is not granted and the list has to ask for it.
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        ActivityListOfStory list = AppFlow.follow(splash, ActivityListOfStory.class);
        ShadowActivity.PermissionsRequest request = shadowOf(list).getLastRequestedPermission();
        assertEquals(111, request.requestCode);
        assertFalse(list.isFinishing());

        // -1 is PERMISSION_DENIED, given for both requested permissions.
        list.onRequestPermissionsResult(111, request.requestedPermissions,
                new int[] {-1, -1});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void backShowsTheExitDialogWhoseActionsRateShareAndQuit() {
        ActivityListOfStory list = AppFlow.startList();
        // The expected link is built from the package name; it serves both as the rate data and as
        // the shared text.
        String store = "https://play.google.com/store/apps/details?id=" + list.getPackageName();

        Dialog dialog = back(list);
        dialog.findViewById(R.id.tv_rate_app).performClick();
        // Each action dismisses the dialog, so a fresh back press is needed before the next
        // action.
        assertFalse(dialog.isShowing());
        Intent rate = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(store), rate.getData());

        dialog = back(list);
        dialog.findViewById(R.id.tv_share_app).performClick();
        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
        // The image is shared as a content URI, not as a file path.
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());

        dialog = back(list);
        assertFalse(list.isFinishing());
        dialog.findViewById(R.id.tv_quit_app).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(list.isFinishing());
    }

    /**
     * Presses back and returns the dialog it showed, checking that back alone never closes the
     * list.
     */
    private static Dialog back(ActivityListOfStory list) {
        list.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(list.isFinishing());
        return dialog;
    }
}
