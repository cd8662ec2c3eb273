package app.editor.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import request.LoadListener;
import target.LoadTarget;

public class BrushImageLoadListener implements LoadListener {

    public final BrushActivityEditor editor;

    public BrushImageLoadListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public boolean onLoadFailed(Exception e, Object o, LoadTarget target, boolean isFirstResource) {
        // The progress indicator is not touched here.
        Toast.makeText(editor.activity, "Internet Connection is too slow.", Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public boolean onResourceReady(Object o, Object o2, LoadTarget target, boolean isFromMemoryCache, boolean isFirstResource) {
        editor.progress.setVisibility(View.GONE);
        // Waits 500 ms before starting the sizing step. A Handler with no arguments binds to the
        // calling thread's Looper, so this must run on a looper thread.
        new Handler().postDelayed(new BrushSelectionRunnable(this), 500);
        return false;
    }
}
