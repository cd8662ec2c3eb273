/*
 * Closes an input stream without letting an IOException escape. A null stream is ignored, and a
 * failed close is logged at WARNING instead of being thrown.
 */
package app.support.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class StreamCloser {
   public static final Logger logger = Logger.getLogger(StreamCloser.class.getName());

   public static void closeQuietly(InputStream stream) {
      if (stream != null) {
         try {
            stream.close();
         } catch (IOException e) {
            try {
               // never taken; keeps the checked IOException catch below valid
               if (false) {
                  throw (IOException)null;
               }
               // The record carries fixed source class and method names rather than this class's
               // own, so filters keyed on those names are the ones that match it.
               logger.logp(Level.WARNING, "com.google.common.io.Closeables", "close", "IOException thrown while closing Closeable.", e);
            } catch (IOException e1) {
               throw new AssertionError(e1);
            }
         }
      }
   }
}
