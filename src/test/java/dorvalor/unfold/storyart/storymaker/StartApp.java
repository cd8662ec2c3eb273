/*
 * Each pass of the loop idles the main looper, renders the current activity's decor view to a
 * bitmap, then builds whatever activity it started next, looked up by class name. The walk stops
 * when nothing was started or after ten screens. Native graphics mode is what makes draw produce
 * real pixels, and the qualifiers fix the window size the PNGs get.
 */
package dorvalor.unfold.storyart.storymaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;

/**
 * The host's part: starts the app at its launcher under Robolectric as Android would, follows each
 * activity it starts, and writes a PNG of each screen reached to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h920dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Ten steps bound the walk, so screens that keep starting one another can't loop forever.
        for (int step = 1; activity != null && step <= 10; step++) {
            // Idles first so delayed posts have run and the screen is laid out before it is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // The step number comes first to keep the files in visit order, for example
            // 1-Splash_Activity.png.
            File png = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
            write(activity, png);
            System.out.println("screen: " + png);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only one started intent per screen is followed.
            activity = next == null ? null : start(next);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name, so any activity the app starts can be
        // built without naming it here.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void write(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The decor's laid-out size, fixed by the qualifiers, sets the bitmap's size; a zero size
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
