/*
 * One-shot pre-draw hook for the brush editor, run once imgframe has been measured after the image
 * loads. BrushSelectionRunnable registers it and requests a layout. On its first call it removes
 * itself, copies imgframe's measured size into the editor's shared frameWidth and frameHeight, and
 * gives frame, container and stickerView that same size.
 */
package app.editor.listeners;

import android.view.ViewTreeObserver;

import dorvalor.unfold.storyart.storymaker.R;

public class BrushImageLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final BrushSelectionRunnable parent;

    public BrushImageLayoutPreDrawListener(BrushSelectionRunnable parent) {
        this.parent = parent;
    }

    @Override
    public boolean onPreDraw() {
        // Sets the background drawable on imgbg before any of the resizing below.
        this.parent.listener.editor.imgbg.setBackground(parent.listener.editor.getResources().getDrawable(R.drawable.img_bg));
        // Removed on the first call, because the size changes below start further layout passes
        // that would otherwise run this resizing again.
        parent.listener.editor.imgframe.getViewTreeObserver().removeOnPreDrawListener(this);

        // For example, a 1080x1920 frame gives frameWidth 1080 and frameHeight 1920.
        parent.listener.editor.frameHeight[0] = parent.listener.editor.imgframe.getMeasuredHeight();
        // frameWidth and frameHeight are one-element arrays, so writing index 0 updates the values
        // the editor holds.
        parent.listener.editor.frameWidth[0] = parent.listener.editor.imgframe.getMeasuredWidth();

        // size frame, container and sticker view to the measured image frame
        parent.listener.editor.frame.requestLayout();
        // Each view ends up at imgframe's own measured width and height.
        parent.listener.editor.frame.getLayoutParams().width = parent.listener.editor.frameWidth[0];
        parent.listener.editor.frame.getLayoutParams().height = parent.listener.editor.frameHeight[0];

        parent.listener.editor.container.requestLayout();
        parent.listener.editor.container.getLayoutParams().width = parent.listener.editor.frameWidth[0];
        parent.listener.editor.container.getLayoutParams().height = parent.listener.editor.frameHeight[0];

        parent.listener.editor.stickerView.requestLayout();
        parent.listener.editor.stickerView.getLayoutParams().width = parent.listener.editor.frameWidth[0];
        parent.listener.editor.stickerView.getLayoutParams().height = parent.listener.editor.frameHeight[0];

        // Returning true lets the current frame draw; the new layout params are picked up by the
        // layout pass already requested.
        return true;
    }
}
