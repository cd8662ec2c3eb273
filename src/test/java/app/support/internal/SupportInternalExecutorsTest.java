/*
 * Robolectric tests of the executor factory and the looper handler. A shared thread factory names
 * every thread it makes "worker" and records each creation, so a test can see which thread ran a
 * task and how many threads the executor made.
 */
package app.support.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** ExecutorFactory (through ExecutorHolder) and LooperHandler. */
@RunWith(RobolectricTestRunner.class)
public class SupportInternalExecutorsTest {
    /**
     * Synchronized because the factory is called from executor threads while the test thread reads
     * the list.
     */
    private final List<String> threadNames = Collections.synchronizedList(new ArrayList<String>());
    private final ThreadFactory factory = runnable -> {
        Thread thread = new Thread(runnable, "worker");
        threadNames.add(thread.getName());
        return thread;
    };

    @Test
    public void singleThreadExecutorRunsTasksInOrderOnItsThread() throws Exception {
        ExecutorService executor = ExecutorHolder.executorFactory.newSingleThreadExecutor(factory, 0);
        final List<String> ran = Collections.synchronizedList(new ArrayList<String>());
        for (int i = 0; i < 5; i++) {
            final int n = i;
            executor.execute(() -> ran.add(n + Thread.currentThread().getName()));
        }
        // Waiting for this submitted task acts as a barrier: on one thread it runs after the five
        // earlier tasks, so they have all finished before the list is checked.
        assertEquals("done", executor.submit(() -> "done").get(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("0worker", "1worker", "2worker", "3worker", "4worker"), ran);
        // Six tasks ran, yet the factory was asked for only one thread.
        assertEquals(1, threadNames.size());
        // The executor is wrapped, so it cannot be reconfigured.
        assertFalse(executor instanceof ThreadPoolExecutor);
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void scheduledExecutorRunsDelayedTasks() throws Exception {
        // Built directly with a null argument instead of through ExecutorHolder; the task returns
        // its thread's name to show that it ran on a thread from the factory.
        ScheduledExecutorService executor = new ExecutorFactory(null).newScheduledSingleThreadExecutor(4, factory, 0);
        ScheduledFuture<String> future = executor.schedule(() -> Thread.currentThread().getName(), 10, TimeUnit.MILLISECONDS);
        assertEquals("worker", future.get(5, TimeUnit.SECONDS));
        executor.shutdownNow();
    }

    @Test
    public void looperHandlerRunsPostsAndMessagesOnItsLooper() {
        final List<Object> seen = new ArrayList<>();
        LooperHandler handler = new LooperHandler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                seen.add(message.what);
                return true;
            }
        });
        handler.post(() -> seen.add("posted"));
        handler.sendEmptyMessage(42);
        // Nothing runs until the main looper is idled, which then runs the post and the message in
        // the order they were queued, so the list shows "posted" before 42.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("posted", 42), seen);
    }
}
