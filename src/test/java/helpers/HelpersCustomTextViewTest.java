/*
 * Renders a CustomTextView with blue "HW" text into its drawing cache and counts the pixels near a
 * given colour. The tests check that setShadow adds red pixels until resetShadow, and that
 * setStroke adds a green outline while the fill stays blue, with a width of 0 removing it. setUp
 * builds a fresh view for each test and passes it to StringUtils.prepare. count measures, lays out
 * and redraws the cache on every call, so each count matches the view's state at that moment.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import dorvalor.unfold.storyart.storymaker.View.CustomTextView;
import util.StringUtils;

/** The shadow and the outline of the text preview show in the drawing cache the sticker is made from. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersCustomTextViewTest {
    private CustomTextView text;

    @Before
    public void setUp() {
        text = new CustomTextView(RuntimeEnvironment.getApplication());
        text.setText("HW");
        text.setTextSize(40);
        // Padding of 30 on every side leaves room around the glyphs for a shadow offset by 12 and
        // an outline 6 wide inside the cached bitmap.
        text.setPadding(30, 30, 30, 30);
        text.setTextColor(Color.BLUE);
        // Without this, getDrawingCache in count would have no bitmap to read.
        text.setDrawingCacheEnabled(true);
        StringUtils.prepare(text);
    }

    /** Pixels close to the colour and mostly opaque. */
    private int count(int color) {
        // Dropping the old cache makes getDrawingCache draw again with the current shadow or
        // stroke, so a stale bitmap is never counted.
        text.destroyDrawingCache();
        // UNSPECIFIED in both directions lets the view take the size that its text and padding
        // need.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        text.measure(spec, spec);
        text.layout(0, 0, text.getMeasuredWidth(), text.getMeasuredHeight());
        Bitmap bitmap = text.getDrawingCache();
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // A pixel counts when its alpha is above 200 and each channel is within 59 of the
                // target. Pure blue (0, 0, 255) therefore matches BLUE but not RED, and faint
                // anti-aliased edges are mostly left out.
                if (Color.alpha(p) > 200 && Math.abs(Color.red(p) - Color.red(color)) < 60
                        && Math.abs(Color.green(p) - Color.green(color)) < 60
                        && Math.abs(Color.blue(p) - Color.blue(color)) < 60) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void shadowShowsUntilReset() {
        // With no shadow set there is no red at all, so any red found later can only come from the
        // shadow.
        assertEquals(0, count(Color.RED));
        // The offset of 12, 12 moves the shadow out from under the glyphs, so part of it shows
        // beside the blue fill.
        text.setShadow(1, 12, 12, Color.RED);
        assertTrue(count(Color.RED) > 50);
        assertTrue(count(Color.BLUE) > 50);
        text.resetShadow();
        assertEquals(0, count(Color.RED));
    }

    @Test
    public void outlineShowsAroundTheFill() {
        // The fill count taken before the stroke is the baseline for the check after it.
        int fill = count(Color.BLUE);
        assertTrue(fill > 50);
        // No green before setStroke, so any green found afterwards is the outline.
        assertEquals(0, count(Color.GREEN));
        text.setStroke(6, Color.GREEN);
        assertTrue(count(Color.GREEN) > 50);
        // The fill is drawn over the outline, in its own colour.
        assertTrue(count(Color.BLUE) > fill / 2);
        // setStroke must leave the text colour itself unchanged.
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        text.setStroke(0, Color.GREEN);
        assertEquals(0, count(Color.GREEN));
    }
}
