package dorvalor.unfold.storyart.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;

/** Walks the app as a person would: from the launcher on, one started activity at a time. */
public final class AppFlow {
    private AppFlow() {
    }

    /** Grants storage, starts the launcher and follows it to the story list. */
    public static ActivityListOfStory startList() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        idle();
        return follow(splash, ActivityListOfStory.class);
    }

    /** Opens the activity that {@code from} started last, as Android would, and returns it shown. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /** Runs what the main looper has queued, delayed posts included. */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofSeconds(5));
    }
}
