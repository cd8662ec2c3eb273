/*
 * On the next pre-draw, sizes the life editor's frame, container and stickerView to imgframe's
 * measured width and height, reaching the editor through runner.owner.editor.
 */
package app.editor.listeners;

import android.view.ViewTreeObserver;

import dorvalor.unfold.storyart.storymaker.R;

public class LifeLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final LifeStartRunnable runner;

    public LifeLayoutPreDrawListener(LifeStartRunnable instance) {
        runner = instance;
    }

    @Override
    public boolean onPreDraw() {
        runner.owner.editor.imgbg.setBackground(runner.owner.editor.getResources().getDrawable(R.drawable.img_bg));
        // Unregistering first makes the pass run once; later draws skip it.
        runner.owner.editor.imgframe.getViewTreeObserver().removeOnPreDrawListener(this);
        // Element 0 of frameHeight and frameWidth holds the measured size, which is read back
        // below for all three views.
        runner.owner.editor.frameHeight[0] = runner.owner.editor.imgframe.getMeasuredHeight();
        runner.owner.editor.frameWidth[0] = runner.owner.editor.imgframe.getMeasuredWidth();

        // Each view gets the same size: with imgframe measured at 1080 by 1920, all three become
        // 1080 wide and 1920 high.
        runner.owner.editor.frame.requestLayout();
        runner.owner.editor.frame.getLayoutParams().width = runner.owner.editor.frameWidth[0];
        runner.owner.editor.frame.getLayoutParams().height = runner.owner.editor.frameHeight[0];

        runner.owner.editor.container.requestLayout();
        runner.owner.editor.container.getLayoutParams().width = runner.owner.editor.frameWidth[0];
        runner.owner.editor.container.getLayoutParams().height = runner.owner.editor.frameHeight[0];

        runner.owner.editor.stickerView.requestLayout();
        runner.owner.editor.stickerView.getLayoutParams().width = runner.owner.editor.frameWidth[0];
        runner.owner.editor.stickerView.getLayoutParams().height = runner.owner.editor.frameHeight[0];

        // Returning true lets the pending draw continue.
        return true;
    }
}
