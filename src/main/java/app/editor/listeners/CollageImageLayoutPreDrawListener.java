/*
 * One-shot pre-draw hook for the collage editor, registered by CollageLayoutRunnable after the
 * image loads. On its first call it removes itself, copies imgframe's measured size into the
 * shared frameWidth and frameHeight, and sizes frame, container and stickerView to match. Unlike
 * the brush version, it then hides imgframe.
 */
package app.editor.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import dorvalor.unfold.storyart.storymaker.R;

public class CollageImageLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final CollageLayoutRunnable owner;

    public CollageImageLayoutPreDrawListener(CollageLayoutRunnable owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        owner.owner.editor.imgbg.setBackground(owner.owner.editor.getResources().getDrawable(R.drawable.img_bg));
        // Removed on the first call, because the size changes below trigger more layout passes
        // that would otherwise repeat all of this.
        owner.owner.editor.imgframe.getViewTreeObserver().removeOnPreDrawListener(this);

        owner.owner.editor.frameHeight[0] = owner.owner.editor.imgframe.getMeasuredHeight();
        // Index 0 of these one-element arrays holds the size that the editor reads.
        owner.owner.editor.frameWidth[0] = owner.owner.editor.imgframe.getMeasuredWidth();

        // size frame, container and sticker view to the measured image frame
        owner.owner.editor.frame.requestLayout();
        // Each view ends up at imgframe's own measured size. For example, 1080x1920 stays 1080
        // wide and 1920 tall.
        owner.owner.editor.frame.getLayoutParams().width = owner.owner.editor.frameWidth[0];
        owner.owner.editor.frame.getLayoutParams().height = owner.owner.editor.frameHeight[0];

        owner.owner.editor.container.requestLayout();
        owner.owner.editor.container.getLayoutParams().width = owner.owner.editor.frameWidth[0];
        owner.owner.editor.container.getLayoutParams().height = owner.owner.editor.frameHeight[0];

        owner.owner.editor.stickerView.requestLayout();
        owner.owner.editor.stickerView.getLayoutParams().width = owner.owner.editor.frameWidth[0];
        owner.owner.editor.stickerView.getLayoutParams().height = owner.owner.editor.frameHeight[0];

        // Hidden only after its size has been copied. INVISIBLE keeps its space in layout, so the
        // sizes above stay valid.
        owner.owner.editor.imgframe.setVisibility(View.INVISIBLE);

        // Returning true lets this frame draw; the new params apply in the layout pass already
        // requested.
        return true;
    }
}
