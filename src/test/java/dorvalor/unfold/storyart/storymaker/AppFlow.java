package dorvalor.unfold.storyart.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;
import common.AdConfig;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;

/** Walks the app as a person would: from the launcher on, one started activity at a time. */
public final class AppFlow {
    private AppFlow() {
    }

    /**
     * Grants storage, starts the launcher and follows it to the story list. The app keeps state in statics
     * that outlive one test in Robolectric's sandbox: the shared state, FileProvider's roots (the storage
     * folder changes per test) and ButterKnife's click debouncer (its re-enable post dies with the looper).
     */
    public static ActivityListOfStory startList() {
        AdConfig.instance = null;
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
