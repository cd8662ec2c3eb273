package app.editor.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

/**
 * Handles the like button for the editor.
 */
public class EditorLikeClickListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public EditorLikeClickListener(ActivityEditor activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click flips the like. When liked, this swaps the icon and saves "clicked" in the
        // "Like" preferences with a synchronous commit; otherwise only the icon changes.
        editor.likeClicked = !editor.likeClicked;
        if (editor.likeClicked) {
            editor.imgfav.setImageResource(R.drawable.dong_happy);
            SharedPreferences.Editor preferences = editor.getSharedPreferences("Like",
                    Context.MODE_PRIVATE).edit();
            preferences.putBoolean("clicked", true);
            preferences.commit();
        } else {
            editor.imgfav.setImageResource(R.drawable.sad);
        }
    }
}
