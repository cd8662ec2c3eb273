/*
 * Checks that AdManager's font list, fetched with the Robolectric application as context, equals
 * the sorted file names in src/main/assets/fonts and that there are at least two of them.
 */
package helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.AdManager;

/** The editors' font list is the files under assets/fonts, in order. */
@RunWith(RobolectricTestRunner.class)
public class HelpersAdManagerTest {

    @Test
    public void fontsAreTheSortedAssetFiles() {
        String[] fonts = AdManager.getInstance().getFonts(RuntimeEnvironment.getApplication());
        // The path is relative to the directory the tests run in; File.list returns null when the
        // folder is missing, and the sort then fails the test.
        String[] files = new File("src/main/assets/fonts").list();
        // File.list gives no set order, so the names are sorted before the comparison.
        Arrays.sort(files);
        assertTrue(files.length >= 2);
        assertArrayEquals(files, fonts);
    }
}
