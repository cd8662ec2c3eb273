/*
 * Opens the life editor twice from list position 2, once before and once after the single-simple
 * button. The same tap gives no fragment, then a fragment whose view sits in the editor's
 * container and whose position is 2.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import dorvalor.unfold.storyart.storymaker.AppFlow;
import dorvalor.unfold.storyart.storymaker.R;

/** The life editor hosts PlaceholderFragment over its frame once a list button set singleFrame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaceholderFragmentTest {

    @Test
    public void fragmentSitsOverTheFrameAndTakesThePosition() {
        ActivityListOfStory list = AppFlow.startList();
        AppFlow.tapItem(list.RvCatlist3, 2);
        LifeActivityEditor plain = AppFlow.follow(list, LifeActivityEditor.class);
        assertFalse(plain.fragment.isAdded());

        list.findViewById(R.id.button_single_simple).performClick();
        // The button starts an activity of its own. Taking it off the queue here leaves the
        // editor's intent as the next one started.
        assertNotNull(shadowOf(list).getNextStartedActivity());
        AppFlow.tapItem(list.RvCatlist3, 2);
        LifeActivityEditor editor = AppFlow.follow(list, LifeActivityEditor.class);

        assertSame(editor.container, editor.fragment.getView().getParent());
        // The fragment's position equals the index tapped in RvCatlist3.
        assertEquals(2, editor.fragment.position);
    }
}
