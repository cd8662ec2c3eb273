/*
 * Tests of the suppression recorder, which keeps suppressed throwables in its store's map under a
 * ThrowableReference key for each main throwable, and of the no-op suppressor that drops
 * everything. Each lookup builds a fresh key around the same throwable to reach a stored list.
 */
package app.support.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

/** SuppressionRecorder with its SuppressionStore and ThrowableReference keys, and NoOpSuppressor. */
public class SupportInternalSuppressionTest {

    @Test
    public void recorderKeepsEachSuppressedUnderItsThrowable() {
        SuppressionRecorder recorder = new SuppressionRecorder();
        ThrowableSuppressor suppressor = recorder;
        Throwable main = new RuntimeException("main");
        // Same class and message as main, so only identity tells the two apart.
        Throwable other = new RuntimeException("main");
        Throwable first = new IllegalStateException();
        Throwable second = new IllegalArgumentException();
        Throwable third = new Error();
        suppressor.suppress(main, first);
        suppressor.suppress(main, second);
        suppressor.suppress(other, third);

        // The list keeps call order: first, then second.
        assertEquals(Arrays.asList(first, second), recorder.store.suppressedMap.get(new ThrowableReference(main, null)));
        // Keys compare by identity: an equal-looking throwable has its own list.
        assertEquals(Arrays.asList(third), recorder.store.suppressedMap.get(new ThrowableReference(other, null)));
        // One key for main and one for other.
        assertEquals(2, recorder.store.suppressedMap.size());
        // Nothing is attached to the throwable itself.
        assertEquals(0, main.getSuppressed().length);
    }

    @Test
    public void recorderRejectsSelfAndNull() {
        SuppressionRecorder recorder = new SuppressionRecorder();
        Throwable main = new RuntimeException();
        try {
            recorder.suppress(main, main);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            recorder.suppress(main, null);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            recorder.suppress(null, main);
            fail();
        } catch (NullPointerException expected) {
        }
        // The failed calls stored nothing, so the checks run before anything is recorded.
        assertEquals(0, recorder.store.suppressedMap.size());
    }

    @Test
    public void noOpKeepsNothingAndChecksNothing() {
        ThrowableSuppressor suppressor = new NoOpSuppressor();
        Throwable main = new RuntimeException();
        suppressor.suppress(main, new Error());
        suppressor.suppress(main, main);
        // Nulls and self-suppression pass without error here, unlike with the recorder.
        suppressor.suppress(null, null);
        assertEquals(0, main.getSuppressed().length);
    }

    @Test(expected = NullPointerException.class)
    public void referenceNeedsAThrowable() {
        // The constructor must throw for a null throwable, so assertNull is never reached.
        assertNull(new ThrowableReference(null, null));
    }
}
