/*
 * Runs once before the next draw and sizes the editor's frame, container and stickerView to
 * imgframe's measured size. It reaches the activity through the runnable's owner chain.
 */
package app.editor.listeners;

import android.view.ViewTreeObserver;

import dorvalor.unfold.storyart.storymaker.R;

public class EditorLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ActivityLayoutRunnable runner;

    public EditorLayoutPreDrawListener(ActivityLayoutRunnable runnable) {
        runner = runnable;
    }

    @Override
    public boolean onPreDraw() {
        runner.owner.activity.imgbg.setBackground(runner.owner.activity.getResources().getDrawable(R.drawable.img_bg));
        // The listener unregisters itself first, so this sizing pass runs a single time. Measured
        // sizes are ready by the time a pre-draw callback runs.
        runner.owner.activity.imgframe.getViewTreeObserver().removeOnPreDrawListener(this);
        // Element 0 of the activity's frameHeight and frameWidth arrays holds the measured size,
        // and the lines below read it back.
        runner.owner.activity.frameHeight[0] = runner.owner.activity.imgframe.getMeasuredHeight();
        runner.owner.activity.frameWidth[0] = runner.owner.activity.imgframe.getMeasuredWidth();
        runner.owner.activity.frame.requestLayout();
        runner.owner.activity.frame.getLayoutParams().width = runner.owner.activity.frameWidth[0];
        runner.owner.activity.frame.getLayoutParams().height = runner.owner.activity.frameHeight[0];

        // All three views get the same size: if imgframe measures 1080 by 1920, each becomes 1080
        // wide and 1920 high.
        runner.owner.activity.container.requestLayout();
        runner.owner.activity.container.getLayoutParams().width = runner.owner.activity.frameWidth[0];
        runner.owner.activity.container.getLayoutParams().height = runner.owner.activity.frameHeight[0];

        runner.owner.activity.stickerView.requestLayout();
        runner.owner.activity.stickerView.getLayoutParams().width = runner.owner.activity.frameWidth[0];
        runner.owner.activity.stickerView.getLayoutParams().height = runner.owner.activity.frameHeight[0];

        // Returning true lets the current draw go ahead.
        return true;
    }
}
