/*
 * Starts an editor for one tapped item, passing its index as the "position" extra with request
 * code 101, then lets the story list decide on an interstitial.
 */
package app.story.picker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.LifeCatAct;

/**
 * Opens the editor of the hosting category screen: the life editor from LifeCatAct, the brush
 * editor otherwise.
 */
public class ImageResourceClickListener implements View.OnClickListener {
    public final ImageResourceAdapter adapter;
    public final int position;

    public ImageResourceClickListener(ImageResourceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The choice goes by the runtime type of the adapter's context, so any host other than
        // LifeCatAct gets the brush editor.
        if (adapter.context instanceof LifeCatAct) {
            intent = new Intent(adapter.context, LifeActivityEditor.class);
        } else {
            intent = new Intent(adapter.context, BrushActivityEditor.class);
        }
        // The next line needs the adapter's context to be an Activity; the result returns to its
        // onActivityResult with request code 101.
        intent.putExtra("position", position);
        ((Activity) adapter.context).startActivityForResult(intent, 101);
        ActivityListOfStory.maybeShowInterstitial();
    }
}
