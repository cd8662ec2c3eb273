/*
 * Strategy for attaching a suppressed throwable to another; NoOpSuppressor and SuppressionRecorder
 * implement it.
 */
package app.support.internal;

public abstract class ThrowableSuppressor {
   public abstract void suppress(Throwable throwable, Throwable suppressed);
}
