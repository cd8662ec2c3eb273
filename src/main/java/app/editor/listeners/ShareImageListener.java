/*
 * Shares the app logo together with a store link. It closes the exit dialog and writes the logo as
 * a PNG into the external cache. It then turns that file into a URI, stores the URI on the
 * activity, and launches a share chooser carrying the image and the link text.
 */
package app.editor.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.R;

import util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;

public class ShareImageListener implements View.OnClickListener {
    public final ActivityListOfStory story;

    public ShareImageListener(ActivityListOfStory activityListOfStory) {
        this.story = activityListOfStory;
    }

    @Override
    public void onClick(View v) {
        ActivityListOfStory.getExitDialog(story).dismiss();
        Bitmap image = BitmapFactory.decodeResource(story.getResources(), R.mipmap.ic_logo);
        // The file name is fixed, so each share overwrites the previous copy.
        File cachePath = new File(story.getExternalCacheDir() + "/image" + ".png");
        try (FileOutputStream fileOutputStream = new FileOutputStream(cachePath)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception e) {
            // Any write failure is rethrown unchecked, which ends the click before the share
            // intent is built.
            throw new RuntimeException(e);
        }

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_TEXT, StringUtils.builderOf("https://play.google.com/store/apps/details?id=").append(story.getPackageName()).toString());
        Uri imageUri;
        // From API 23 the file is exposed as a content URI through the provider authority; older
        // versions use a raw file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageUri = FileProvider.getUriForFile(story, "dorvalor.unfold.storyart.storymaker.provider", cachePath);
        } else {
            imageUri = Uri.fromFile(cachePath);
        }
        // The URI is stored on the activity and then read back from it for the stream extra.
        ActivityListOfStory.setPhotoUri(story, imageUri);
        sendIntent.putExtra(Intent.EXTRA_STREAM, ActivityListOfStory.getPhotoUri(story));
        story.startActivity(Intent.createChooser(sendIntent, "Share Image using"));
    }
}
