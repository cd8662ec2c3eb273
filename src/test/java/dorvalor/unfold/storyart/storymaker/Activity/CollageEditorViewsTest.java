package dorvalor.unfold.storyart.storymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ui.detail.CollageEditorViews;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h920dp")
public class CollageEditorViewsTest {
    @Test
    public void theSlotsShowThePositionsFrameAndEachCloseHidesOnlyItsPanel() {
        ActivityCollageEditor editor = CollageEditorTest.open(1);
        CollageEditorViews slots = editor.editorFragment;
        Bitmap shown = ((BitmapDrawable) CollageEditorViews.frameImage.getDrawable()).getBitmap();
        Bitmap frame = ((BitmapDrawable) editor.getDrawable(ActivityListOfStory.itemsFour.get(1).imageRes)).getBitmap();
        assertTrue(frame.sameAs(shown));
        // The background slot's close shows over the frame's border, as the photo slot's does.
        int[] frameAt = new int[2];
        int[] closeAt = new int[2];
        editor.frame.getLocationInWindow(frameAt);
        slots.cancelButton.getLocationInWindow(closeAt);
        Bitmap drawn = CollageEditorTest.draw(editor.frame);
        int closeColour = 0;
        for (int y = 0; y < slots.cancelButton.getHeight(); y++) {
            for (int x = 0; x < slots.cancelButton.getWidth(); x++) {
                if (drawn.getPixel(closeAt[0] - frameAt[0] + x, closeAt[1] - frameAt[1] + y) == 0xFFE91E63) {
                    closeColour++;
                }
            }
        }
        assertTrue(closeColour > slots.cancelButton.getWidth() * slots.cancelButton.getHeight() / 4);

        CollageEditorTest.click(slots.doneButton);
        assertEquals(View.GONE, slots.firstPanel.getVisibility());
        assertTrue(slots.secondPanel.isShown());
        CollageEditorTest.click(slots.cancelButton);
        assertEquals(View.GONE, slots.secondPanel.getVisibility());
        assertTrue(CollageEditorViews.frameImage.isShown());
    }
}
