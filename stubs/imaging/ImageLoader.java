// Stand-in for the image loader's entry point: with(context).load(drawable id or file).
package imaging;

import android.content.Context;

import java.io.File;

public class ImageLoader {
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageRequest load(Integer resId) {
        return new ImageRequest(context, resId);
    }

    public ImageRequest load(File file) {
        return new ImageRequest(context, file);
    }
}
