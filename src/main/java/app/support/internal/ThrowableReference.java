/*
 * Weak reference to a throwable, used as a map key, that compares referents by identity. The
 * identity hash is captured at construction, so the key's hash stays the same after its referent
 * is cleared.
 */
package app.support.internal;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableReference extends WeakReference<Throwable> {
   public final int referenceHash;

   public ThrowableReference(Throwable throwable, ReferenceQueue<Throwable> queue) {
      super(throwable, queue);
      if (throwable == null) {
         throw new NullPointerException("The referent cannot be null");
      } else {
         this.referenceHash = System.identityHashCode(throwable);
      }
   }

   public final boolean equals(Object object) {
      if (object == null) {
         return false;
      } else if (object.getClass() != ThrowableReference.class) {
         return false;
      } else if (this == object) {
         return true;
      } else {
         ThrowableReference other = (ThrowableReference)object;
         return this.referenceHash == other.referenceHash && this.get() == other.get();
      }
   }

   public final int hashCode() {
      return this.referenceHash;
   }
}
