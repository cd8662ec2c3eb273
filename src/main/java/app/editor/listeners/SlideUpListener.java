/*
 * An animation listener whose three callbacks are all empty, so attaching it changes nothing.
 */
package app.editor.listeners;

import android.view.animation.Animation;

import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;

/**
 * slideUp makes the view visible before the animation starts, so nothing is left to do here.
 */
public class SlideUpListener implements Animation.AnimationListener {
    /**
     * The editor argument is accepted but not stored.
     */
    public SlideUpListener(BrushActivityEditor editor) {
    }

    /**
     * Package-private, so only classes in this package can use the no-argument form.
     */
    SlideUpListener() {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
