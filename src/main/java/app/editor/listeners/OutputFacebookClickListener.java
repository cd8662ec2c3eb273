/*
 * Click handler for the output screen that sends each accepted click to output.callfb(); the
 * ButterKnife DebouncingOnClickListener base drops rapid repeat taps before doClick runs.
 */
package app.editor.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityOutput;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityOutput_ViewBinding;

public class OutputFacebookClickListener extends DebouncingOnClickListener {
    public final ActivityOutput output;

    public OutputFacebookClickListener(ActivityOutput_ViewBinding viewBinding, ActivityOutput output) {
        this.output = output;
    }

    @Override
    public void doClick(View view) {
        output.callfb();
    }
}
