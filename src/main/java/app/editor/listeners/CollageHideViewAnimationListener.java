/*
 * Animation listener that sets its view to GONE when the animation ends, so a hide animation also
 * removes the view from layout; the start and repeat callbacks are empty.
 */
package app.editor.listeners;

import android.view.View;
import android.view.animation.Animation;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityCollageEditor;

public class CollageHideViewAnimationListener implements Animation.AnimationListener {
    public final View view;

    public CollageHideViewAnimationListener(ActivityCollageEditor editor, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, not INVISIBLE, so the view no longer takes space after animating out.
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
