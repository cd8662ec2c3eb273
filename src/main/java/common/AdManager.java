/*
 * A lazily created singleton that lists font files from assets, keeps the shared text colour
 * palette and the last text bitmap, and shows or hides one blocking progress dialog.
 */
package common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ProgressBar;

import java.io.IOException;
import java.util.Arrays;

/**
 * Fonts, the text colour palette, the last rendered text bitmap and a progress indicator.
 */
public class AdManager {
    private static AdManager instance;

    /* Text colours offered by ColorListAdapter; the editors index it by the tapped position. */
    public static int[] colors = {
            0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0,
            0xFF673AB7, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688,
            0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800,
            0xFFFF5722, 0xFF795548, 0xFF607D8B
    };

    /* The text rendered from the editor's text view, turned into a sticker. */
    public Bitmap textBitmap;
    /**
     * Holds the one dialog so that hideProgress can dismiss it.
     */
    private Dialog progressDialog;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * The file names under assets/fonts, sorted; callers load "fonts/" + name.
     */
    public String[] getFonts(Context context) {
        try {
            String[] fonts = context.getAssets().list("fonts");
            // Sorting gives a stable order, so a tapped font index maps to the same file each
            // time.
            Arrays.sort(fonts);
            return fonts;
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure the list is empty, so font adapters show no rows.
            return new String[0];
        }
    }

    public void showProgress(Activity activity) {
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(new ProgressBar(activity));
        // Not cancelable, so Back cannot dismiss it; only hideProgress can.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog is not showing, so repeated calls do nothing.
        progressDialog = null;
    }
}
