/*
 * Posted after the collage image loads. It registers CollageImageLayoutPreDrawListener on
 * imgframe, then requests a layout so that listener fires on the next pre-draw.
 */
package app.editor.listeners;

public class CollageLayoutRunnable implements Runnable {
    public final CollageImageLoadListener owner;

    public CollageLayoutRunnable(CollageImageLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.editor.imgframe.getViewTreeObserver().addOnPreDrawListener(new CollageImageLayoutPreDrawListener(this));
        owner.editor.imgframe.requestLayout();
    }
}
