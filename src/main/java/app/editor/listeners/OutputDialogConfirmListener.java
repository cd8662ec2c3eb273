/*
 * Dialog button handler for the output screen. On a click of any button it asks the activity to
 * request write permission, without checking the button index.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityOutput;

public class OutputDialogConfirmListener implements DialogInterface.OnClickListener {
    public final ActivityOutput output;

    public OutputDialogConfirmListener(ActivityOutput activityOutput) {
        this.output = activityOutput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        output.requestWritePermission();
    }
}
