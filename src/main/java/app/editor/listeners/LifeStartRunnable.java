/*
 * Registers a one-shot pre-draw sizing listener on imgframe and requests a layout, which leads to
 * the next draw. In single-frame mode it then copies the intent's "position" extra, defaulting to
 * 0, into the fragment.
 */
package app.editor.listeners;

import common.AdConfig;

public class LifeStartRunnable implements Runnable {
    public final LifeImageLoadListener owner;

    public LifeStartRunnable(LifeImageLoadListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        owner.editor.imgframe.getViewTreeObserver().addOnPreDrawListener(new LifeLayoutPreDrawListener(this));
        owner.editor.imgframe.requestLayout();
        if (AdConfig.getInstance().singleFrame) {
            owner.editor.fragment.position = owner.editor.getIntent().getIntExtra("position", 0);
        }
    }
}
