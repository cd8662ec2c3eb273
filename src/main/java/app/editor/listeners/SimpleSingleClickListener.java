/*
 * ButterKnife click binding on the story list that calls callsinglesimple; the debouncing base
 * class drops repeat clicks that arrive before it resets, so the call runs once per burst.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SimpleSingleClickListener extends DebouncingOnClickListener {
    public final ActivityListOfStory story;

    public SimpleSingleClickListener(ActivityListOfStory_ViewBinding viewBinding, ActivityListOfStory activityListOfStory) {
        this.story = activityListOfStory;
    }

    @Override
    public void doClick(View v) {
        story.callsinglesimple();
    }
}
