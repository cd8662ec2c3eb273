/*
 * A lazily created singleton that holds the picture to display, the editor's current selection and
 * two flags that choose which editor and frame open.
 */
package common;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Shared state between the story list, the editors and the output screen.
 */
public class AdConfig {
    /**
     * Public, so code can also replace or clear it; getInstance then builds a fresh object with
     * every field at its default.
     */
    public static AdConfig instance;

    /* The captured story; ActivityOutput shows it when outputFile is null. */
    public Bitmap outputBitmap;
    /* A saved creation to show instead of outputBitmap. */
    public File outputFile;
    /* The item selected in the editor; cleared before capture. */
    public Object selectedItem;
    /* Set by the template strips: true opens the strip's own editor, false the collage editor. */
    public boolean singleEditor;
    /* Set by the story list's buttons: whether the editor adds its frame fragment. */
    public boolean singleFrame;

    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }
}
