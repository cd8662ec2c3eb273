/*
 * Small static helpers for building strings, switching a text view to software drawing, appending
 * a template to a list, and attaching a drag-and-pinch listener to a view.
 */
package util;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import model.BackgroundItem;
import touch.TouchListener;

public class StringUtils {
    public static StringBuilder builderOf(String str) {
        // A null str throws a NullPointerException from the StringBuilder constructor.
        return new StringBuilder(str);
    }

    public static String concat(String first, String second) {
        // A null argument is joined as the text "null" instead of throwing.
        return first + second;
    }

    /**
     * Called before a shadow or outline is set on the text: draws the view in software, so the
     * blurred shadow and the stroke pass render on screen and in the drawing cache alike.
     */
    public static void prepare(TextView textView) {
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Adds a template: the thumbnail the lists show, then the frame the editor loads.
     */
    public static void addItem(int thumb, int frame, ArrayList<BackgroundItem> list) {
        list.add(new BackgroundItem(thumb, frame));
    }

    /**
     * A frame slot can be dragged and pinched into place until its close button hides it.
     */
    public static void initPanel(View panel) {
        // Each call creates a new TouchListener, so every panel keeps its own gesture state.
        // Calling it again replaces the view's earlier touch listener.
        panel.setOnTouchListener(new TouchListener());
    }
}
