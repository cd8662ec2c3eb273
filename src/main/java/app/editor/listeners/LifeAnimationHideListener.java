/*
 * Sets the given view to GONE when its animation ends, so it stops taking layout space. The life
 * editor argument is ignored, and start and repeat events do nothing.
 */
package app.editor.listeners;

import android.view.View;
import android.view.animation.Animation;

import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;

public class LifeAnimationHideListener implements Animation.AnimationListener {
    public final View hiddenView;

    public LifeAnimationHideListener(LifeActivityEditor instance, View view) {
        hiddenView = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        hiddenView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
