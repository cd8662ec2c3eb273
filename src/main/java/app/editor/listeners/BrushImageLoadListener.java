/*
 * Glide callback for the brush editor's image request. On failure it shows a slow-connection
 * toast. On success it hides the progress view and, 500 ms later, runs BrushSelectionRunnable to
 * size the frame views.
 */
package app.editor.listeners;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class BrushImageLoadListener implements RequestListener<Drawable> {

    public final BrushActivityEditor editor;

    public BrushImageLoadListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
        Toast.makeText(editor.activity, "Internet Connection is too slow.", Toast.LENGTH_SHORT).show();
        // Returning false leaves failure handling to Glide, so the target's own onLoadFailed still
        // runs.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable o, Object o2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        editor.progress.setVisibility(View.GONE);
        // new Handler() binds to the calling thread's looper, so the runnable later runs on that
        // same thread and can touch the editor's views.
        new Handler().postDelayed(new BrushSelectionRunnable(this), 500);
        // Returning false lets Glide still hand the drawable to the target.
        return false;
    }
}
