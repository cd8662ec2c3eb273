package app.support.internal;

/**
 * Options passed to ExecutorFactory. ExecutorFactory reads none.
 */
public final class ExecutorOptions {
}
