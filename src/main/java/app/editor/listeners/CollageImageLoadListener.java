package app.editor.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import request.LoadListener;
import target.LoadTarget;

public class CollageImageLoadListener implements LoadListener {

    public final ActivityCollageEditor editor;

    public CollageImageLoadListener(ActivityCollageEditor editor) {
        this.editor = editor;
    }

    @Override
    public boolean onLoadFailed(Exception e, Object o, LoadTarget target, boolean isFirstResource) {
        Toast.makeText(editor.activity, "Internet Connection is too slow.", Toast.LENGTH_SHORT).show();
        // On failure the progress indicator is hidden as well as showing the toast.
        editor.progress.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Object o, Object o2, LoadTarget target, boolean isFromMemoryCache, boolean isFirstResource) {
        editor.progress.setVisibility(View.GONE);
        // Waits 500 ms before the sizing step. A Handler with no arguments binds to the calling
        // thread's Looper, so this must run on a looper thread.
        new Handler().postDelayed(new CollageLayoutRunnable(this), 500);
        return false;
    }
}
