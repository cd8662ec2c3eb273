package app.editor.listeners;

import android.view.animation.Animation;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

/**
 * slideUp makes the view visible before the animation starts, so nothing is left to do here.
 */
public class SlideUpListener2 implements Animation.AnimationListener {
    public final ActivityCollageEditor editor;

    public SlideUpListener2(ActivityCollageEditor editor) {
        this.editor = editor;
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
