/*
 * Closes the story list's exit dialog and then finishes the activity; dismissing first keeps the
 * dialog window from outliving its activity.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;

public class ExitDialogListener implements View.OnClickListener {
    public final ActivityListOfStory story;

    public ExitDialogListener(ActivityListOfStory activityListOfStory) {
        this.story = activityListOfStory;
    }

    @Override
    public void onClick(View v) {
        ActivityListOfStory.getExitDialog(story).dismiss();
        story.finish();
    }
}
