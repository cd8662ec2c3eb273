/*
 * Media scanner callback that ignores the result: the scanned path and content URI are discarded,
 * and the activity argument is not kept.
 */
package app.editor.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityOutput;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public ScanCompletedListener(ActivityOutput activityOutput) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
