/*
 * Closes the exit dialog and opens the app's store listing through a view intent. If no installed
 * app can handle that intent, a long toast is shown instead of letting the exception end the
 * click.
 */
package app.editor.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;

public class RateAppListener implements View.OnClickListener {
    public final ActivityListOfStory story;

    public RateAppListener(ActivityListOfStory activityListOfStory) {
        this.story = activityListOfStory;
    }

    @Override
    public void onClick(View v) {
        ActivityListOfStory.getExitDialog(story).dismiss();
        // The package name is appended as the id query value, so the link always points at this
        // app's own listing.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + story.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            story.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(story, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
