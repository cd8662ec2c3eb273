package app.editor.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import request.LoadListener;
import resource.LoadedResource;
import target.LoadTarget;

/**
 * Load callbacks for ActivityEditor: a failure shows a short toast; a success hides the progress
 * view and runs ActivityLayoutRunnable after 500 ms.
 */
public class ActivityImageLoadListener implements LoadListener {
    public final ActivityEditor activity;

    public ActivityImageLoadListener(ActivityEditor activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(Exception e, Object model, LoadTarget target, boolean isFirstResource) {
        // model must be an Integer or null, or this cast throws ClassCastException.
        Integer num = (Integer) model;
        Toast.makeText(activity.activity, "Internet Connection is too slow.", Toast.LENGTH_SHORT).show();
        return false;
    }
    @Override
    public boolean onResourceReady(Object resource, Object model, LoadTarget target, boolean isFromMemoryCache, boolean isFirstResource) {
        LoadedResource loadedResource = (LoadedResource) resource;
        Integer num = (Integer) model;
        activity.progress.setVisibility(View.GONE);
        // new Handler() uses the calling thread's Looper, which this thread must have.
        new Handler().postDelayed(new ActivityLayoutRunnable(this), 500);
        return false;
    }
}
