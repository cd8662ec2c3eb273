package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory_ViewBinding;

import ba.b_2;

/**
 * Forwards the bound view's click to callcollage. The view binding argument is not kept.
 */
public class CollageClickListener extends b_2 {
    public final ActivityListOfStory story;

    public CollageClickListener(ActivityListOfStory_ViewBinding viewBinding, ActivityListOfStory activityListOfStory) {
        this.story = activityListOfStory;
    }

    @Override
    public void a(View v) {
        story.callcollage();
    }
}
