/*
 * Android bitmap helpers: one turns density-independent pixels into device pixels, the other
 * recolours a bitmap's visible shape with a horizontal gradient.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

public class BitmapUtils {
    /**
     * Scales by the display density and rounds to the nearest pixel; at density 2.75, 16 dp gives
     * 44 px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns a copy of the bitmap whose pixels are painted with a left-to-right linear gradient
     * of the "#RRGGBB" colours, keeping each pixel's alpha, so transparent parts stay transparent.
     */
    public static Bitmap applyGradient(Bitmap bitmap, String[] colors) {
        int[] colorValues = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read.
            colorValues[i] = Color.parseColor(colors[i]);
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The source is drawn first so that its alpha becomes the mask SRC_IN paints through.
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint paint = new Paint();
        // Null positions space the colours evenly across the width; LinearGradient needs at least
        // two colours.
        paint.setShader(new LinearGradient(0, 0, bitmap.getWidth(), 0, colorValues, null, Shader.TileMode.CLAMP));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
        return result;
    }
}
