/*
 * Draws the text twice when an outline width is set: first as a stroke in strokeColor, then as the
 * normal fill on top. Between the two passes it restores the paint's shader and the view's text
 * colours. setStroke stores the width and colour and asks for a redraw, while setShadow and
 * resetShadow go straight to the TextView shadow layer. Changing the text colour inside onDraw
 * would itself request a redraw, so invalidate is skipped while drawingStroke is true to avoid an
 * endless redraw loop.
 */
package dorvalor.unfold.storyart.storymaker.View;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The editors' text preview: a TextView that draws a shadow and an outline around its glyphs.
 */
public class CustomTextView extends AppCompatTextView {
    /**
     * Zero or negative means no outline, and onDraw then draws once, exactly as a plain TextView.
     */
    public float strokeWidth;
    public int strokeColor;
    /* True while onDraw swaps the text colour, so the swap does not ask for another draw. */
    public boolean drawingStroke;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShadow(float radius, float dx, float dy, int color) {
        setShadowLayer(radius, dx, dy, color);
    }

    /**
     * A radius of 0 removes the shadow layer altogether.
     */
    public void resetShadow() {
        setShadowLayer(0, 0, 0, 0);
    }

    /**
     * Outlines the glyphs with this width and colour; a width of 0 draws no outline.
     */
    public void setStroke(float width, int color) {
        strokeWidth = width;
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The outline is drawn first in the stroke colour, then the fill on top of it.
        Paint paint = getPaint();
        ColorStateList textColors = getTextColors();
        // The shader, such as a gradient fill, is saved and cleared so the outline is a solid
        // strokeColor. It is put back for the fill pass.
        Shader shader = paint.getShader();
        drawingStroke = true;
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        // Round joins keep sharp glyph corners from spiking outward when the stroke is wide.
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        setTextColor(strokeColor);
        super.onDraw(canvas);
        paint.setShader(shader);
        // The style must go back to FILL here, or the second pass would draw another outline in
        // the text colour instead of filling the glyphs.
        paint.setStyle(Paint.Style.FILL);
        setTextColor(textColors);
        super.onDraw(canvas);
        drawingStroke = false;
    }

    @Override
    public void invalidate() {
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
