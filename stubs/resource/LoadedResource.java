// Stand-in for the image loader's decoded resource: wraps the Drawable.
package resource;

import android.graphics.drawable.Drawable;

public class LoadedResource {
    public final Drawable drawable;

    public LoadedResource(Drawable drawable) {
        this.drawable = drawable;
    }
}
