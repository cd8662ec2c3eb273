/*
 * Wraps streams so that at most 1048576 bytes (1024 × 1024) can be read from them.
 */
package app.support.internal;

import java.io.InputStream;

public final class StreamLimiter {
   static {
      new NullOutputStream();
   }

   public static InputStream limit(InputStream stream) {
      return new LimitedInputStream(stream, 1048576L);
   }
}
