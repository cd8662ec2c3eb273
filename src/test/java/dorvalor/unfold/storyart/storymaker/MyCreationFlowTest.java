/*
 * Checks the creations screen against JPEGs written straight into the editors' save folder. Two
 * files with set modification times are listed newest first. Tapping one stores it in the shared
 * state and opens the output screen on that file, shown at its own shape. An empty folder shows
 * the empty text instead. The @After hook clears outputFile so a later test starts without it.
 */
package dorvalor.unfold.storyart.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import common.AdConfig;

import config.Constants;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityOutput;
import dorvalor.unfold.storyart.storymaker.mycreation.MyCreationActivity;

@RunWith(RobolectricTestRunner.class)
public class MyCreationFlowTest {
    @After
    public void clearOutputFile() {
        AdConfig.getInstance().outputFile = null;
    }

    @Test
    public void listsTheSavedImagesNewestFirstAndATapOpensTheOutputOnThatFile() throws IOException {
        // Widths of 30 and 40 over a height of 20 give the two files different shapes, and the
        // modification times, in milliseconds, set their order.
        File older = save("20240301_090000.jpeg", 30, 1_000_000_000L);
        File newer = save("20240301_091500.jpeg", 40, 2_000_000_000L);

        MyCreationActivity creations = openCreations();
        assertEquals(View.GONE, creations.emptyText.getVisibility());
        RecyclerView grid = creations.recyclerView;
        assertEquals(2, grid.getAdapter().getItemCount());
        // Newest first: the file with the later time is at index 0.
        assertEquals(newer, creations.files.get(0));

        // Position 1 holds the older file.
        View thumb = grid.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(((ImageView) thumb).getDrawable());
        thumb.performClick();
        assertEquals(older, AdConfig.getInstance().outputFile);
        ActivityOutput output = AppFlow.follow(creations, ActivityOutput.class);
        assertEquals(older, output.savedFile);
        Bitmap shown = ((BitmapDrawable) output.Imgoutput.getDrawable()).getBitmap();
        // A 30 by 20 shape, within 0.02, proves the output loaded the older file and not the newer
        // 40 by 20 one.
        assertEquals(30 / 20f, (float) shown.getWidth() / shown.getHeight(), 0.02f);
    }

    @Test
    public void anEmptyFolderSaysThereAreNoCreations() {
        // Nothing is saved here, and each test gets its own storage folder, so the folder is
        // empty.
        MyCreationActivity creations = openCreations();
        assertEquals(View.VISIBLE, creations.emptyText.getVisibility());
        assertEquals(0, creations.recyclerView.getAdapter().getItemCount());
    }

    private static MyCreationActivity openCreations() {
        ActivityListOfStory list = AppFlow.startList();
        list.findViewById(R.id.creation).performClick();
        return AppFlow.follow(list, MyCreationActivity.class);
    }

    /** Writes a JPEG where the editors save theirs. */
    private static File save(String name, int width, long modified) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME);
        // The result of mkdirs is ignored, since the folder already exists from the first save.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Fails if the file system refuses the time, because the order check depends on it.
        assertTrue(file.setLastModified(modified));
        return file;
    }
}
