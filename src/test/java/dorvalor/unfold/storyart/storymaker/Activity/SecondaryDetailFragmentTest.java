/*
 * Reaches the brush editor through the list's Simpleframe button and BrushCatAct, then checks its
 * SecondaryDetailFragment. The chosen position decides which of the eighteen panels show. Each
 * close button hides only its panel. After a save, no close icon or coloured label background is
 * left in any panel.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;
import java.util.List;

import app.ui.detail.SecondaryDetailFragment;
import dorvalor.unfold.storyart.storymaker.AppFlow;
import dorvalor.unfold.storyart.storymaker.R;

/** The brush editor's slot fragment, reached through the list's brush button and its category screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecondaryDetailFragmentTest {

    private static BrushActivityEditor openFramed(int position) {
        ActivityListOfStory list = AppFlow.startList();
        list.findViewById(R.id.Simpleframe).performClick();
        BrushCatAct category = AppFlow.follow(list, BrushCatAct.class);
        // Scrolling first lays out the row at that position so the tap can find it.
        category.recyclerView.scrollToPosition(position);
        AppFlow.tapItem(category.recyclerView, position);
        return AppFlow.follow(category, BrushActivityEditor.class);
    }

    /**
     * Every panel that assertOnlyShown and the capture check cover. A panel missing from this list
     * is never checked.
     */
    private static List<View> panels(SecondaryDetailFragment f) {
        return Arrays.asList(f.detailPanel, f.ratingPanel, f.notesPanel, f.summaryPanel, f.tagsPanel,
                f.sharePanel, f.mediaPanel, f.linkPanel, f.footerPanel, f.badgePanel, f.archivePanel,
                f.infoPanel, f.historyPanel, f.controlPanel, f.alertPanel, f.thumbPanel, f.shortcutPanel,
                f.statusPanel);
    }

    /**
     * Panels not passed must be GONE; INVISIBLE fails.
     */
    private static void assertOnlyShown(SecondaryDetailFragment slots, View... shown) {
        List<View> expected = Arrays.asList(shown);
        for (View panel : panels(slots)) {
            assertEquals(expected.contains(panel) ? View.VISIBLE : View.GONE, panel.getVisibility());
        }
    }

    @Test
    public void slotsOfThePositionShowCloseOneByOneAndLeaveNoMarkInTheCapture() {
        // Runs AsyncTask work inline, so the save completes within the click and the checks after
        // idle see its end state.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BrushActivityEditor editor = openFramed(9);
        SecondaryDetailFragment slots = editor.editorFragment;
        assertTrue(slots.isAdded());
        // Position 9 shows exactly the media and badge panels.
        assertOnlyShown(slots, slots.mediaPanel, slots.badgePanel);
        slots.mediaClose.performClick();
        assertOnlyShown(slots, slots.badgePanel);

        editor.save.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        AppFlow.idle();

        // Each panel must be a ViewGroup. ImageView children must be hidden after the save, and
        // TextView children need a ColorDrawable background, or the cast fails.
        for (View panel : panels(slots)) {
            ViewGroup group = (ViewGroup) panel;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof ImageView) {
                    assertEquals("close icon left in the capture", View.GONE, child.getVisibility());
                } else if (child instanceof TextView) {
                    assertEquals(Color.TRANSPARENT, ((ColorDrawable) child.getBackground()).getColor());
                }
            }
        }
    }
}
