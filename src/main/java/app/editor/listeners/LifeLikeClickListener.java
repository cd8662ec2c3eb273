package app.editor.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

/**
 * Handles the like button for the life editor.
 */
public class LifeLikeClickListener implements View.OnClickListener {
    public final LifeActivityEditor lifeEditor;

    public LifeLikeClickListener(LifeActivityEditor instance) {
        lifeEditor = instance;
    }

    @Override
    public void onClick(View v) {
        // Each click flips the like. When liked, this swaps the icon and saves "clicked" in the
        // "Like" preferences with a synchronous commit; otherwise only the icon changes.
        lifeEditor.isLiked = !lifeEditor.isLiked;
        if (lifeEditor.isLiked) {
            lifeEditor.imgfav.setImageResource(R.drawable.dong_happy);
            SharedPreferences.Editor preferences = lifeEditor.getSharedPreferences("Like",
                    Context.MODE_PRIVATE).edit();
            preferences.putBoolean("clicked", true);
            preferences.commit();
        } else {
            lifeEditor.imgfav.setImageResource(R.drawable.sad);
        }
    }
}
