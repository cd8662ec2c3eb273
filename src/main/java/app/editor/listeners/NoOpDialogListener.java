/*
 * Dialog button handler that does nothing; the activity argument is ignored, and a click has no
 * effect beyond what the dialog itself does.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityOutput;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener(ActivityOutput activityOutput) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
