/*
 * ShapeDrawable calls resize whenever its size changes, and each call builds a fresh shader from
 * the stored colours and tile mode.
 */
package common;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * A left-to-right linear gradient over the drawable's bounds.
 */
public class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public int[] colors;
    public Shader.TileMode mode;

    public GradientShaderFactory(int[] colors, Shader.TileMode mode) {
        this.colors = colors;
        this.mode = mode;
    }

    @Override
    public Shader resize(int width, int height) {
        // With null positions, three colours sit at 0, width/2 and width; y stays 0 at both ends,
        // so the gradient is horizontal.
        return new LinearGradient(0, 0, width, 0, colors, null, mode);
    }
}
