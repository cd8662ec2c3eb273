/*
 * Shared state for SuppressionRecorder: the weak-keyed map of suppressed lists, and the queue that
 * receives stored keys after their throwables are collected.
 */
package app.support.internal;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressionStore {
   public final ConcurrentHashMap<ThrowableReference, List<Throwable>> suppressedMap = new ConcurrentHashMap<>(16, 0.75F, 10);
   public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
}
