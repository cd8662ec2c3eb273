/*
 * Holds a ColorPaletteAdapter as a PaletteCallback so palette rows can reach their adapter.
 */
package app.story.picker;

import callback.PaletteCallback;

public class AdapterRef implements PaletteCallback {
    public final ColorPaletteAdapter adapter;

    public AdapterRef(ColorPaletteAdapter adapter) {
        this.adapter = adapter;
    }
}
