package app.story.picker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;

import common.AdConfig;

/**
 * Opens the single editor or the collage editor for the tapped template and records the mode in
 * the shared AdConfig flag first.
 */
public class CategoryFourClickListener implements View.OnClickListener {
    public final CategoryAdapterFour adapter;
    public final int position;

    public CategoryFourClickListener(CategoryAdapterFour adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (adapter.singleEditor) {
            AdConfig.getInstance().singleEditor = true;
            intent = new Intent(adapter.context, ActivityEditor.class);
        } else {
            AdConfig.getInstance().singleEditor = false;
            intent = new Intent(adapter.context, ActivityCollageEditor.class);
        }
        intent.putExtra("position", position);
        ((Activity) adapter.context).startActivityForResult(intent, 101);
        ActivityListOfStory.maybeShowInterstitial();
    }
}
