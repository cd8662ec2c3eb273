/*
 * Shares one ExecutorFactory through a volatile static field that threads may replace.
 */
package app.support.internal;

public final class ExecutorHolder {
   public static volatile ExecutorFactory executorFactory = new ExecutorFactory(null);
}
