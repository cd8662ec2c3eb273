/*
 * Builds executors that run tasks one at a time on threads from the caller's ThreadFactory. Each
 * pool is wrapped so callers cannot cast it back and reconfigure it.
 */
package app.support.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory {
   public ExecutorFactory(ExecutorOptions options) {
   }

   public final ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int priority) {
      // The unbounded queue makes submitted tasks wait in order instead of being rejected for lack
      // of room.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
      // With core timeout allowed, the single worker exits after 60 idle seconds and is recreated
      // on the next task, so an idle executor holds no thread.
      executor.allowCoreThreadTimeOut(true);
      return Executors.unconfigurableExecutorService(executor);
   }

   public final ScheduledExecutorService newScheduledSingleThreadExecutor(int coreSize, ThreadFactory threadFactory, int priority) {
      return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
   }
}
