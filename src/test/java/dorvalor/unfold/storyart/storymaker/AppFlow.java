/*
 * Drives the app through Robolectric the way a user would, for the flow tests. startList resets
 * the statics that survive between tests, grants storage and follows the launcher to the story
 * list. follow then turns each intent an activity started into the next built, shown activity. The
 * tap helpers and pickPhoto act on the current screen and then call idle, so every queued and
 * delayed post on the main looper has run before the caller asserts. The scenario methods and
 * showsScaled bundle checks a test can run against any editor. startList comes first in a test,
 * since the other helpers rely on the Glide and debouncer state it resets.
 */
package dorvalor.unfold.storyart.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import butterknife.internal.DebouncingOnClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.common.util.concurrent.MoreExecutors;
import common.AdConfig;
import config.Constants;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;

/** Walks the app as a person would: from the launcher on, one started activity at a time. */
public final class AppFlow {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private AppFlow() {
    }

    /**
     * Grants storage, starts the launcher and follows it to the story list. The app keeps state in statics
     * that outlive one test in Robolectric's sandbox: the shared state, FileProvider's roots (the storage
     * folder changes per test) and ButterKnife's click debouncer (its re-enable post dies with the looper);
     * so does Glide, which holds the application it first saw. Glide is set up anew to decode on the thread
     * that asks, the main one, so a load is done once the main looper is idle.
     */
    public static ActivityListOfStory startList() {
        // Drops the shared state object an earlier test left behind, so its flags and outputs
        // don't carry over.
        AdConfig.instance = null;
        // Releases the Glide singleton that is bound to an earlier test's application, before a
        // new one is built for this test's application.
        Glide.tearDown();
        Application app = RuntimeEnvironment.getApplication();
        try {
            // GlideExecutor's constructor that takes a plain ExecutorService isn't public, so it
            // is reached by reflection. Wrapping Guava's direct executor service makes each task
            // run on the submitting thread, at the moment it is submitted.
            Constructor<GlideExecutor> executor = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
            executor.setAccessible(true);
            GlideExecutor direct = executor.newInstance(MoreExecutors.newDirectExecutorService());
            // Source, disk-cache and animation work all share the direct executor, so no Glide
            // work is left on a background thread that idle() would not wait for.
            Glide.init(app, new GlideBuilder().setSourceExecutor(direct).setDiskCacheExecutor(direct)
                    .setAnimationExecutor(direct));
            // FileProvider keeps its path roots in the static sCache map. Clearing it makes the
            // next lookup read the roots again against this test's storage folder.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // A click leaves ButterKnife's static enabled flag false until a post turns it back
            // on. If that post was lost with an earlier test's looper, every later click would be
            // swallowed, so the flag is forced to true here.
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field or constructor fails the test at setup instead of leaving stale
            // state in place.
            throw new IllegalStateException(e);
        }
        // Granted before the launcher starts, so the list finds storage allowed and does not stop
        // at a permission request. ListFlowTest's refusal test skips startList precisely to see
        // that request.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // would.
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Runs the splash's queued and delayed posts, so any start it posts has happened before
        // follow looks for it.
        idle();
        return follow(splash, ActivityListOfStory.class);
    }

    /** Opens the activity that {@code from} started last, as Android would, and returns it shown. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Consumes the started intent, so a later follow from the same activity only sees what was
        // started after this one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), next);
        // A start for a result stands in a second list too, newest first: take it there as well, so a
        // later wait for a result's start can't find this one.
        shadowOf(from).getNextStartedActivityForResult();
        // Compared by class name, because the intent's component carries only the name.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building the activity with the started intent hands it the same extras, such as an
        // editor's position.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /** Starts the list, taps thumbnail {@code position} of strip {@code strip} (1 to 4) and opens its editor. */
    public static <T extends Activity> T openFromStrip(int strip, int position, Class<T> type) {
        ActivityListOfStory list = startList();
        // Strip numbers are 1-based, so strip 1 maps to index 0; a number outside 1 to 4 throws
        // ArrayIndexOutOfBoundsException.
        int[] strips = {R.id.RvCatlist1, R.id.RvCatlist2, R.id.RvCatlist3, R.id.RvCatlist4};
        tapItem((RecyclerView) list.findViewById(strips[strip - 1]), position);
        return follow(list, type);
    }

    /** Taps item {@code position} of a list, as a finger would once it is on screen. */
    public static void tapItem(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out. findViewHolderForAdapterPosition returns
        // null for a row that isn't laid out, and the tap would then throw NullPointerException.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs whatever the click posted before the caller looks at the result.
        idle();
    }

    /** Taps tab {@code index} of an editor's six-tab bar. */
    public static void tapTab(View bar, int index) {
        // Idles first so the bar has been laid out and getWidth is not zero.
        idle();
        // Aims at the middle of the index's sixth of the width. On a 600-pixel bar, index 2 gives
        // 2.5 * 600 / 6 = 250.
        float x = (index + 0.5f) * bar.getWidth() / 6;
        // A down and an up at the same point and at time 0 form a tap with no movement in between.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        idle();
    }

    /**
     * Answers the gallery {@code pick} with a 40x30 photo of one colour, whose file the media store
     * gives in its "_data" column.
     */
    public static void pickPhoto(Activity activity, Intent pick, int color) throws IOException {
        // A temporary file keeps each call's photo apart, and its name also ends the content URI.
        File photo = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The URI only has to match the cursor registered below. The resolver answers a query on
        // it with that cursor, which is how the app gets the file path.
        Uri uri = Uri.parse("content://gallery.test/images/" + photo.getName());
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList("_data"));
        // One row, whose only value is the photo's path.
        cursor.setResults(new Object[][]{{photo.getPath()}});
        shadowOf(activity.getContentResolver()).setCursor(uri, cursor);
        // Delivers RESULT_OK with the URI as data to the activity's result for the pick intent, as
        // the gallery would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /**
     * Opens the colour panel on an editor's text {@code bar} and presses back: the panel closes, the
     * editor stays. Then saves where the folder can't be made: a toast says so and the editor stays,
     * with the edit. A last back, with no panel open, closes the editor.
     */
    public static void backAndAFailedSaveKeepTheEdit(Activity editor, View bar, View colourPanel, View save, int yes)
            throws IOException {
        // Runs each AsyncTask on the calling thread, so the save's background work and its result
        // are finished by the next idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        idle();
        // Tab 2, the third one, is the tab that opens the colour panel.
        tapTab(bar, 2);
        assertEquals(View.VISIBLE, colourPanel.getVisibility());
        editor.onBackPressed();
        idle();
        assertFalse(editor.isFinishing());
        assertEquals(View.GONE, colourPanel.getVisibility());

        // A file stands where the folder should be, so the JPEG can't be written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME).createNewFile());
        // Save first asks for confirmation; yes is the id of the dialog button that goes ahead.
        save.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(yes).performClick();
        idle();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // No output screen was started, which shows the failed save left the user in the editor.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
        // The panel is already closed, so this back finishes the editor directly.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    /** Presses back once on a fresh {@code editor}: with no panel shown, it closes, cancelled. */
    public static void oneBackCloses(Activity editor) {
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    /**
     * Whether {@code shown} is {@code image} as Glide puts it into a view, scaled to fit: of the same shape,
     * and of the same colours on an 8 by 8 grid.
     */
    public static boolean showsScaled(Bitmap shown, Bitmap image) {
        // Aspect ratio of the source image; for example, a 40x30 image gives 1.333.
        float shape = (float) image.getWidth() / image.getHeight();
        // Allows 2 percent either way for rounding when Glide scales. For 1.333, a shown ratio
        // within about 0.027 passes.
        if (Math.abs((float) shown.getWidth() / shown.getHeight() - shape) > 0.02f * shape) {
            return false;
        }
        // Both bitmaps are shrunk to 8x8 with filtering, so scaling detail averages out and cells
        // at the same grid point can be compared.
        Bitmap a = Bitmap.createScaledBitmap(shown, 8, 8, true);
        Bitmap b = Bitmap.createScaledBitmap(image, 8, 8, true);
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                // Shifts of 0, 8, 16 and 24 pick out blue, green, red and alpha from the ARGB int.
                for (int shift = 0; shift < 32; shift += 8) {
                    // A channel may differ by at most 24 of 255; a larger gap in any channel of
                    // any cell fails the check.
                    if (Math.abs((a.getPixel(x, y) >>> shift & 0xff) - (b.getPixel(x, y) >>> shift & 0xff)) > 24) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** Runs what the main looper has queued, delayed posts included. */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Advances the looper clock by five seconds and runs every post due in that span. A post
        // delayed by more than five seconds stays queued.
        looper.idleFor(Duration.ofSeconds(5));
    }
}
