package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.mycreation.MyCreationActivity;

/**
 * Opens the creations screen from the story list.
 */
public class OpenMyCreationListener implements View.OnClickListener {
    public final ActivityListOfStory story;

    @Override
    public void onClick(View v) {
        story.startActivity(new Intent(story, MyCreationActivity.class));
        // show() runs only when the shared interstitialHelper is non-null and isLoaded()
        // returns true. The activity start does not depend on either.
        if (ActivityListOfStory.interstitialHelper != null && ActivityListOfStory.interstitialHelper.isLoaded()) {
            ActivityListOfStory.interstitialHelper.show();
        }
    }

    public OpenMyCreationListener(ActivityListOfStory activityListOfStory) {
        this.story = activityListOfStory;
    }
}
