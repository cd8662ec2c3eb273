package app.editor.listeners;

import android.view.animation.Animation;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

/**
 * slideUp makes the view visible before the animation starts, so nothing is left to do here.
 */
public class EditorSlideUpListener implements Animation.AnimationListener {
    public EditorSlideUpListener(ActivityEditor editor) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
