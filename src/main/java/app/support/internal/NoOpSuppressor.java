/*
 * Suppression strategy that discards both throwables and records nothing.
 */
package app.support.internal;

public final class NoOpSuppressor extends ThrowableSuppressor {
   public final void suppress(Throwable throwable, Throwable suppressed) {
   }
}
