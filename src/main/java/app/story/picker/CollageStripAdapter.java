/*
 * Passes its context, item list and singleEditor flag straight to DefaultEditorAdapter and adds no
 * behaviour, so all binding and tap handling come from the parent.
 */
package app.story.picker;

import android.content.Context;

import java.util.ArrayList;

import model.BackgroundItem;

/**
 * Template strip for the collage category: the default strip, whose taps open the collage editor
 * while its singleEditor flag is false.
 */
public class CollageStripAdapter extends DefaultEditorAdapter {
    public CollageStripAdapter(Context context, ArrayList<BackgroundItem> items, boolean singleEditor) {
        super(context, items, singleEditor);
    }
}
