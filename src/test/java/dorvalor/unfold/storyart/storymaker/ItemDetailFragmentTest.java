/*
 * Opens the single-mode editor for item 7 of the single category grid and checks its detail
 * fragment. Only the slots for that position are shown, and each close button hides only its own
 * slot. Confirming a save then hides every close mark and clears the label backgrounds, and the
 * output is awaited through ActivityEditorFlowTest's helper.
 */
package dorvalor.unfold.storyart.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.detail.ItemDetailFragment;
import common.AdConfig;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Activity.SingleCatAct;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailFragmentTest {
    @After
    public void leaveStripMode() {
        // The list's buttons set the flag for every later editor; a fresh launch has it off.
        AdConfig.getInstance().singleFrame = false;
    }

    @Test
    public void theSlotsOfThePositionShowACloseHidesOnlyItsOwnAndSaveClearsTheMarks() throws Exception {
        ActivityListOfStory list = AppFlow.startList();
        list.findViewById(R.id.btn_single_view).performClick();
        Activity cat = AppFlow.follow(list, SingleCatAct.class);
        RecyclerView grid = cat.findViewById(R.id.category_items);
        // Position 7 is the item under test; scrolling and idling lay its row out so its holder
        // exists.
        grid.scrollToPosition(7);
        AppFlow.idle();
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        ActivityEditor editor = AppFlow.follow(cat, ActivityEditor.class);
        // Each call pops one pending for-result start, so the loop ends once that list is empty.
        while (shadowOf(editor).getNextStartedActivityForResult() != null) {
            // Only what the editor starts from here on is looked at.
        }

        ItemDetailFragment fragment = editor.detailFragment;
        // The field and the fragment manager have to name the same instance; otherwise the checks
        // below would look at a fragment that isn't on screen.
        assertSame(fragment, editor.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        LinearLayout[] panels = {fragment.detailPanel, fragment.footerPanel, fragment.sharePanel, fragment.badgePanel,
                fragment.infoPanel, fragment.historyPanel, fragment.controlPanel, fragment.alertPanel,
                fragment.archivePanel, fragment.summaryPanel, fragment.notesPanel, fragment.tagsPanel,
                fragment.mediaPanel, fragment.linkPanel};
        // Every slot other than the two for this position stays hidden.
        for (LinearLayout panel : panels) {
            assertEquals(View.GONE, panel.getVisibility());
        }
        // Position 7 shows the rating and title slots.
        assertEquals(View.VISIBLE, fragment.ratingPanel.getVisibility());
        assertEquals(View.VISIBLE, fragment.titlePanel.getVisibility());
        fragment.titleClose.performClick();
        assertEquals(View.GONE, fragment.titlePanel.getVisibility());
        assertEquals(View.VISIBLE, fragment.ratingPanel.getVisibility());
        fragment.ratingClose.performClick();
        assertEquals(View.GONE, fragment.ratingPanel.getVisibility());

        // Confirming with yes runs the save, and outputBitmap already exists by the time the click
        // returns.
        editor.save.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertNotNull(AdConfig.getInstance().outputBitmap);
        // The saved image must not carry editing marks, so every close button is hidden.
        ImageView[] closes = {fragment.detailClose, fragment.ratingClose, fragment.titleClose, fragment.linkClose,
                fragment.infoClose, fragment.footerClose};
        for (ImageView close : closes) {
            assertEquals(View.GONE, close.getVisibility());
        }
        TextView[] labels = {fragment.detailLabel, fragment.ratingLabel, fragment.titleLabel, fragment.linkLabel};
        for (TextView label : labels) {
            // Colour 0 is fully transparent, so the labels have lost their highlight.
            assertEquals(0, ((ColorDrawable) label.getBackground()).getColor());
        }
        ActivityEditorFlowTest.awaitOutput(editor);
    }
}
