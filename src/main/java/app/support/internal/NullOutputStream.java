/*
 * Output stream that discards all bytes; the array writes still reject a null buffer with
 * NullPointerException, while single-byte writes do nothing.
 */
package app.support.internal;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
   public final void write(byte[] buffer) {
      if (buffer == null) {
         throw new NullPointerException();
      }
   }

   public final void write(byte[] buffer, int offset, int length) {
      if (buffer == null) {
         throw new NullPointerException();
      }
   }

   public final String toString() {
      return "ByteStreams.nullOutputStream()";
   }

   public final void write(int value) {
   }
}
