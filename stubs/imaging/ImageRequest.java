// Stand-in for the image loader's request: decodes the drawable id or file on the calling thread.
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import caching.CacheStrategy;
import request.LoadListener;
import resource.LoadedResource;
import target.LoadTarget;

public class ImageRequest {
    public CacheStrategy diskCacheStrategy = CacheStrategy.SOURCE;
    public boolean cacheable = true;
    public LoadListener listener;
    private final Context context;
    private final Object model;

    ImageRequest(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public ImageRequest dontAnimate() {
        return this;
    }

    public void into(ImageView view) {
        LoadTarget target = new LoadTarget(view);
        Drawable drawable;
        try {
            drawable = decode();
        } catch (Exception e) {
            if (listener != null) {
                listener.onLoadFailed(e, model, target, true);
            }
            return;
        }
        if (listener == null || !listener.onResourceReady(new LoadedResource(drawable), model, target, false, true)) {
            target.setDrawable(drawable);
        }
    }

    private Drawable decode() throws IOException {
        if (model instanceof Integer) {
            return context.getDrawable((Integer) model);
        }
        File file = (File) model;
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + file);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
