/*
 * Launches the single editor or the collage editor for a tapped default-editor thumbnail, passing
 * the position as the "position" extra. Before launching, it writes the chosen mode into the
 * AdConfig singleton, where CollageEditorClickListener reads it to pick its own target screen.
 */
package app.story.picker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;

import common.AdConfig;

public class DefaultEditorClickListener implements View.OnClickListener {
    public final DefaultEditorAdapter adapter;
    public final int position;

    public DefaultEditorClickListener(DefaultEditorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Choosing the mode also fixes which screen CollageEditorClickListener opens on later
        // taps.
        if (adapter.singleEditor) {
            AdConfig.getInstance().singleEditor = true;
            intent = new Intent(adapter.context, ActivityEditor.class);
        } else {
            AdConfig.getInstance().singleEditor = false;
            intent = new Intent(adapter.context, ActivityCollageEditor.class);
        }
        // Request code 101 below is shared with the Brush and Life listeners, and the context must
        // be an Activity or the cast throws ClassCastException.
        intent.putExtra("position", position);
        ((Activity) adapter.context).startActivityForResult(intent, 101);
        ActivityListOfStory.maybeShowInterstitial();
    }
}
