/*
 * Glide listener for the LifeActivityEditor image. A failed load shows a short toast through the
 * editor's context. A ready image hides the progress view and, 500 ms later, posts a
 * LifeStartRunnable on the current thread's looper. Both callbacks return false, so Glide still
 * passes the result or error to its target.
 */
package app.editor.listeners;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class LifeImageLoadListener implements RequestListener<Drawable> {
    public final LifeActivityEditor editor;

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Any model that is not an Integer makes this cast throw.
        Integer num = (Integer) model;
        Toast.makeText(editor.context, "Internet Connection is too slow.", Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Integer num = (Integer) model;
        this.editor.progress.setVisibility(View.GONE);
        new Handler().postDelayed(new LifeStartRunnable(this), 500);
        return false;
    }


    public LifeImageLoadListener(LifeActivityEditor editor) {
        this.editor = editor;
    }
}
