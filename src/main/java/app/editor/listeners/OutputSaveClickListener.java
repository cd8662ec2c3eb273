package app.editor.listeners;

import android.view.View;

import ba.b_2;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityOutput;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityOutput_ViewBinding;

public class OutputSaveClickListener extends b_2 {
    public final ActivityOutput output;

    public OutputSaveClickListener(ActivityOutput_ViewBinding viewBinding, ActivityOutput output) {
        this.output = output;
    }

    @Override
    public void a(View view) {
        output.saveBitmap();
    }
}
