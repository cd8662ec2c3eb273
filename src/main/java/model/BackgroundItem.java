/*
 * Holds two resource ids per template; StringUtils.addItem passes the thumbnail as drawableId and
 * the frame as imageRes.
 */
package model;

/**
 * A story template: the thumbnail the lists show and the frame the editor loads.
 */
public class BackgroundItem {
    public int drawableId;
    public int imageRes;

    public BackgroundItem(int drawableId, int imageRes) {
        this.drawableId = drawableId;
        this.imageRes = imageRes;
    }
}
