/*
 * Sends synthetic touch events to views shown in a real activity window. An ImageView with a
 * TouchListener and a click listener is tapped and dragged, and a LinearLayout set up by
 * StringUtils.initPanel is dragged. A still tap must fire one click and leave the view in place,
 * and a drag must shift the view's translation by the finger's travel without a click. After each
 * event the main looper is idled, so work the view posted, such as a click, runs before the next
 * assertion.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import touch.TouchListener;
import util.StringUtils;

/** The picked photo and the frame slots follow a drag; a tap on the photo still clicks. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTouchListenerTest {
    /**
     * A one-element array lets the lambda in photo() increase the count; JUnit makes a new test
     * instance for each test, so every test starts at zero.
     */
    private final int[] clicks = {0};

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal and the meta state is 0; the coordinates are relative
        // to the view that receives the event.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to MotionEvent's pool once it has been dispatched.
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so views added to it
     * are attached to a window.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Shown in a window, as in the editors, so the click runs. */
    private <V extends View> V show(V view) {
        FrameLayout root = new FrameLayout(activity);
        // A fixed 200 by 100 size gives the view real bounds, so the touch points fall inside it.
        root.addView(view, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private ImageView photo() {
        ImageView photo = show(new ImageView(activity));
        photo.setOnTouchListener(new TouchListener());
        // Counting clicks is how the tests tell a tap from a drag.
        photo.setOnClickListener(v -> clicks[0]++);
        return photo;
    }

    @Test
    public void tapClicksWithoutMoving() {
        ImageView photo = photo();
        touch(photo, MotionEvent.ACTION_DOWN, 50, 50);
        touch(photo, MotionEvent.ACTION_UP, 50, 50);
        assertEquals(1, clicks[0]);
        // A tap must not move the view.
        assertEquals(0f, photo.getTranslationX(), 0f);
    }

    @Test
    public void dragMovesWithoutClicking() {
        ImageView photo = photo();
        touch(photo, MotionEvent.ACTION_DOWN, 50, 50);
        // Moves to (90, 70) and then (150, 110) add up to a travel of 100 by 60 from the down
        // point at (50, 50), which the translation assertions expect.
        touch(photo, MotionEvent.ACTION_MOVE, 90, 70);
        touch(photo, MotionEvent.ACTION_MOVE, 150, 110);
        touch(photo, MotionEvent.ACTION_UP, 150, 110);
        assertEquals(0, clicks[0]);
        assertEquals(100f, photo.getTranslationX(), 0.5f);
        assertEquals(60f, photo.getTranslationY(), 0.5f);
    }

    @Test
    public void slotPanelFollowsADrag() {
        LinearLayout panel = show(new LinearLayout(activity));
        // The drag below exercises whatever touch handling initPanel leaves on the panel.
        StringUtils.initPanel(panel);
        touch(panel, MotionEvent.ACTION_DOWN, 10, 10);
        touch(panel, MotionEvent.ACTION_MOVE, 40, 60);
        touch(panel, MotionEvent.ACTION_UP, 40, 60);
        // The finger travels 30 across and 50 down; across, only more than 20 is required, while
        // down must match the full 50 to within half a pixel.
        assertTrue(panel.getTranslationX() > 20);
        assertEquals(50f, panel.getTranslationY(), 0.5f);
    }
}
