/*
 * Keeps the throwables suppressed into each throwable in SuppressionStore, with weak keys so that
 * entries are purged once a throwable is collected.
 */
package app.support.internal;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class SuppressionRecorder extends ThrowableSuppressor {
   public final SuppressionStore store = new SuppressionStore();

   public final void suppress(Throwable throwable, Throwable suppressed) {
      // Two null arguments count as self suppression; a null throwable with a non-null suppressed
      // one fails in ThrowableReference instead.
      if (suppressed == throwable) {
         throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
      } else if (suppressed == null) {
         throw new NullPointerException("The suppressed exception cannot be null.");
      } else {
         // drop entries whose throwables have been collected
         Reference<? extends Throwable> reference;
         while((reference = store.referenceQueue.poll()) != null) {
            store.suppressedMap.remove(reference);
         }

         // Built without the queue, this lookup key is never enqueued for purging.
         ThrowableReference key = new ThrowableReference(throwable, null);
         List<Throwable> list = store.suppressedMap.get(key);
         if (list == null) {
            list = new Vector<>(2);
            // putIfAbsent settles racing first adds: the loser adopts the winner's Vector, whose
            // synchronized add keeps concurrent appends intact.
            List<Throwable> existing = store.suppressedMap.putIfAbsent(new ThrowableReference(throwable, store.referenceQueue), list);
            if (existing != null) {
               list = existing;
            }
         }

         list.add(suppressed);
      }
   }
}
