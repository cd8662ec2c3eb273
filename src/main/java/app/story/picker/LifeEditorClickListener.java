/*
 * Launches LifeActivityEditor or ActivityCollageEditor for a tapped life-editor thumbnail, passing
 * the position as the "position" extra. Before launching, it writes the chosen mode into the
 * AdConfig singleton, where CollageEditorClickListener reads it to choose its own target screen.
 */
package app.story.picker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

import common.AdConfig;

public class LifeEditorClickListener implements View.OnClickListener {
    public final LifeEditorAdapter adapter;
    public final int position;

    public LifeEditorClickListener(LifeEditorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The shared flag mirrors the adapter's setting so later collage taps open the matching
        // editor.
        if (adapter.singleEditor) {
            AdConfig.getInstance().singleEditor = true;
            intent = new Intent(adapter.context, LifeActivityEditor.class);
        } else {
            AdConfig.getInstance().singleEditor = false;
            intent = new Intent(adapter.context, ActivityCollageEditor.class);
        }
        // The result returns with request code 101, the same as the Brush and Default listeners,
        // and the context must be an Activity for the cast to succeed.
        intent.putExtra("position", position);
        ((Activity) adapter.context).startActivityForResult(intent, 101);
        ActivityListOfStory.maybeShowInterstitial();
    }
}
