// Stand-in for the icon tab bar widget: draws its icons in a row; a tap selects a tab and tells the listener.
package devlight.io.library.ntb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class NavigationTabBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<Model> models = new ArrayList<>();
    private int modelIndex = -1;
    private OnTabBarSelectedIndexListener listener;

    public NavigationTabBar(Context context) {
        this(context, null);
    }

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setModels(ArrayList<Model> models) {
        this.models = models;
        requestLayout();
        invalidate();
    }

    public void setModelIndex(int index) {
        modelIndex = index;
        invalidate();
    }

    public void setOnTabBarSelectedIndexListener(OnTabBarSelectedIndexListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (models.isEmpty()) {
            return;
        }
        float slot = (float) getWidth() / models.size();
        int size = (int) Math.min(slot, getHeight());
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            float cx = slot * i + slot / 2;
            float cy = getHeight() / 2f;
            if (i == modelIndex) {
                paint.setColor(model.color);
                canvas.drawCircle(cx, cy, Math.min(slot, getHeight()) * 0.45f, paint);
            }
            model.icon.setBounds((int) cx - size / 2, (int) cy - size / 2, (int) cx + size / 2, (int) cy + size / 2);
            model.icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (models.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() * models.size() / getWidth());
            index = Math.max(0, Math.min(models.size() - 1, index));
            setModelIndex(index);
            if (listener != null) {
                // Both callbacks fire at once here; the library calls them at the start and end of
                // its selection animation.
                listener.onStartTabSelected(models.get(index), index);
                listener.onEndTabSelected(models.get(index), index);
            }
        }
        return true;
    }

    public static class Model {
        private final Drawable icon;
        private final int color;

        public Model(Builder builder) {
            this.icon = builder.icon;
            this.color = builder.color;
        }

        /**
         * Has no build() here; the library makes the Model through Builder.build() and takes
         * options such as a title.
         */
        public static class Builder {
            private final Drawable icon;
            private final int color;

            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }
        }
    }

    public interface OnTabBarSelectedIndexListener {
        void onStartTabSelected(Model model, int index);

        void onEndTabSelected(Model model, int index);
    }
}
