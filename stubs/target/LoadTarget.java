// Stand-in for the image loader's ImageView target.
package target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class LoadTarget {
    public final ImageView view;

    public LoadTarget(ImageView view) {
        this.view = view;
    }

    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
