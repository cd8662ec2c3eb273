/*
 * Tracks one touch gesture at a time in its fields: raw screen positions for dragging, and the
 * finger spacing and scale at the start of a pinch. A drag begins only after the finger passes the
 * system touch slop. startMove then sends the view an ACTION_CANCEL so its pressed state and
 * pending click are dropped. A pinch sets the same scale on X and Y, and a drag adds to the view's
 * current translation.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drags the view with one finger and pinch-zooms it with two. A tap is not consumed, so the
 * view's click listener still fires.
 */
public class TouchListener implements View.OnTouchListener {
    public float lastX;
    public float lastY;
    public float startSpacing;
    public float startScale;
    public boolean moved;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves under the finger;
                // local coordinates would shift with every translation.
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                // Zero means no pinch is active, and ACTION_MOVE scales only while this is
                // positive.
                startSpacing = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The spacing on screen: local coordinates shrink as the view scales.
                startSpacing = spacing(event) * view.getScaleX();
                startScale = view.getScaleX();
                startMove(view, event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startSpacing = 0;
                // The finger left down takes over the drag without a jump.
                lastX = Float.NaN;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1 && startSpacing > 0) {
                    // Both spacings are in screen units. Example: a start spacing of 100 at scale
                    // 1, with the fingers now 150 apart on screen, gives 1 × 150 / 100 = 1.5.
                    float scale = startScale * spacing(event) * view.getScaleX() / startSpacing;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else if (Float.isNaN(lastX)) {
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                } else {
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    // Example: with a slop of 8, a 5-pixel move is ignored and lastX stays at the
                    // down point. Small jitters therefore add up until their total passes the
                    // slop.
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    // Once moved is true, every move translates the view, however small.
                    if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        startMove(view, event);
                        view.setTranslationX(view.getTranslationX() + dx);
                        view.setTranslationY(view.getTranslationY() + dy);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                }
                break;
            default:
                break;
        }
        // A view that is not clickable claims the gesture here, or it would get no moves.
        return moved || !view.isClickable();
    }

    /**
     * From the first move on, the gesture is no tap: the view drops its pressed state and pending
     * click.
     */
    public void startMove(View view, MotionEvent event) {
        if (!moved) {
            moved = true;
            // A copy of the current event keeps its position and time, with only the action
            // changed. It is recycled right after the view has handled it.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            view.onTouchEvent(cancel);
            cancel.recycle();
        }
    }

    /**
     * Distance between the first two pointers in the view's local coordinates; it is only called
     * while at least two pointers are down.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
