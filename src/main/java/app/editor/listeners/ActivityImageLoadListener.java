/*
 * Glide request listener for the editor activity's image. A failed load shows a short toast. A
 * ready image hides the progress view and, 500 ms later, posts an ActivityLayoutRunnable on the
 * current thread's looper. Both callbacks return false, so Glide still passes the result or error
 * on to the target itself.
 */
package app.editor.listeners;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ActivityImageLoadListener implements RequestListener<Drawable> {
    public final ActivityEditor activity;

    public ActivityImageLoadListener(ActivityEditor activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The model must be an Integer; any other model makes this cast throw.
        Integer num = (Integer) model;
        Toast.makeText(activity.activity, "Internet Connection is too slow.", Toast.LENGTH_SHORT).show();
        return false;
    }
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Integer num = (Integer) model;
        activity.progress.setVisibility(View.GONE);
        new Handler().postDelayed(new ActivityLayoutRunnable(this), 500);
        return false;
    }
}
