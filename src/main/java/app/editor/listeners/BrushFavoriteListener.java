package app.editor.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import dorvalor.unfold.storyart.storymaker.R;

public class BrushFavoriteListener implements View.OnClickListener {
    public final BrushActivityEditor editor;

    public BrushFavoriteListener(BrushActivityEditor editor) {
        this.editor = editor;
    }

    /**
     * Each click flips likedState and the icon follows it. Only the liked case saves
     * "clicked" = true.
     */
    public void onClick(View v) {
        editor.likedState = !editor.likedState;
        if (editor.likedState) {
            editor.imgfav.setImageResource(R.drawable.dong_happy);
            // commit writes synchronously on this thread.
            SharedPreferences.Editor edit = editor.getSharedPreferences("Like", Context.MODE_PRIVATE).edit();
            edit.putBoolean("clicked", true);
            edit.commit();
            return;
        }
        editor.imgfav.setImageResource(R.drawable.sad);
    }
}
