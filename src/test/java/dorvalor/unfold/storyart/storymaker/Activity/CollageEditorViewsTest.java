/*
 * Opens the collage editor at position 1 through CollageEditorTest.open and checks three things.
 * The frame image shows the template drawable for itemsFour position 1. The background slot's
 * close icon is drawn on top of the frame. Each slot's close hides only its own panel. frameImage
 * is read through the class rather than the editor, so it is one static view shared by every
 * editor instance.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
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
        Rect close = CollageEditorTest.within(editor.frame, slots.backgroundClose);
        // Counts the pixels in the close icon's rectangle of a render of the frame that exactly
        // equal the icon colour. More than a quarter of the area must match, which fails if the
        // frame's border covers the icon.
        int closeColour = 0;
        for (int pixel : CollageEditorTest.pixels(CollageEditorTest.draw(editor.frame), close)) {
            if (pixel == 0xFFE91E63) {
                closeColour++;
            }
        }
        assertTrue(closeColour > close.width() * close.height() / 4);

        // Closing the photo panel first shows that the background panel outlives it. Closing the
        // background panel afterwards must leave the frame image still shown.
        CollageEditorTest.click(slots.photoClose);
        assertEquals(View.GONE, slots.photoPanel.getVisibility());
        assertTrue(slots.backgroundPanel.isShown());
        CollageEditorTest.click(slots.backgroundClose);
        assertEquals(View.GONE, slots.backgroundPanel.getVisibility());
        assertTrue(CollageEditorViews.frameImage.isShown());
    }
}
