/*
 * Builds a 100 by 20 frame whose top ten rows are opaque white and whose bottom ten stay
 * transparent, then runs it through BitmapUtils.applyGradient with red then blue. The test checks
 * that the width is kept, that alpha follows the frame row by row, and that the colour goes from
 * red at the left to blue at the right. Native graphics mode makes Robolectric compute real pixel
 * values.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import utils.BitmapUtils;

/** The gradient background tints only what the frame paints. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersBitmapUtilsTest {

    @Test
    public void gradientKeepsTransparentPixelsTransparent() {
        // A new ARGB_8888 bitmap starts fully transparent, so rows 10 to 19 keep alpha 0.
        Bitmap frame = Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 10; y++) {
                frame.setPixel(x, y, Color.WHITE);
            }
        }
        Bitmap result = BitmapUtils.applyGradient(frame, new String[]{"#FF0000", "#0000FF"});

        assertEquals(100, result.getWidth());
        // Steps of 9 sample x = 0, 9, up to 99; row 15 lies in the transparent half and row 5 in
        // the white half.
        for (int x = 0; x < 100; x += 9) {
            assertEquals(0, Color.alpha(result.getPixel(x, 15)));
            assertEquals(255, Color.alpha(result.getPixel(x, 5)));
        }
        // Pixels 1 and 98 sit next to the ends, so each should be almost its end colour: above 200
        // in that channel and under 50 in the other.
        int left = result.getPixel(1, 5);
        int right = result.getPixel(98, 5);
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 50);
        assertTrue(Color.blue(right) > 200 && Color.red(right) < 50);
    }
}
