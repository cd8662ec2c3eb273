package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory_ViewBinding;

import ba.b_2;

/**
 * Forwards the bound view's click to callsinglesimple. The view binding argument is not kept.
 */
public class SimpleSingleClickListener extends b_2 {
    public final ActivityListOfStory story;

    public SimpleSingleClickListener(ActivityListOfStory_ViewBinding viewBinding, ActivityListOfStory activityListOfStory) {
        this.story = activityListOfStory;
    }

    @Override
    public void a(View v) {
        story.callsinglesimple();
    }
}
