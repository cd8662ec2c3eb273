/*
 * Opens an editor for a tapped collage thumbnail. The screen is chosen from the AdConfig
 * singleEditor flag last written by the Brush, Default or Life editor listeners, not from the
 * adapter. The request uses code 110, distinct from the 101 those listeners use, so the host
 * activity can tell the results apart.
 */
package app.story.picker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;

import common.AdConfig;

public class CollageEditorClickListener implements View.OnClickListener {
    public final CollageImageAdapter adapter;
    public final int position;

    public CollageEditorClickListener(CollageImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (AdConfig.getInstance().singleEditor) {
            intent = new Intent(adapter.context, ActivityEditor.class);
        } else {
            intent = new Intent(adapter.context, ActivityCollageEditor.class);
        }
        // The hosting context must be an Activity for the cast below to succeed.
        intent.putExtra("position", position);
        ((Activity) adapter.context).startActivityForResult(intent, 110);
        ActivityListOfStory.maybeShowInterstitial();
    }
}
