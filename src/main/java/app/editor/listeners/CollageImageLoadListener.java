/*
 * Glide callback for the collage editor's image request. On failure it shows a slow-connection
 * toast and hides the progress view. On success it hides the progress view and, after 500 ms,
 * posts CollageLayoutRunnable to size the frame views.
 */
package app.editor.listeners;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class CollageImageLoadListener implements RequestListener<Drawable> {

    public final ActivityCollageEditor editor;

    public CollageImageLoadListener(ActivityCollageEditor editor) {
        this.editor = editor;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
        Toast.makeText(editor.activity, "Internet Connection is too slow.", Toast.LENGTH_SHORT).show();
        editor.progress.setVisibility(View.GONE);
        // Returning false lets Glide go on to the target's own failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable o, Object o2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        editor.progress.setVisibility(View.GONE);
        // The Handler is bound to the calling thread's looper, so the runnable runs on that thread
        // after the 500 ms delay.
        new Handler().postDelayed(new CollageLayoutRunnable(this), 500);
        return false;
    }
}
