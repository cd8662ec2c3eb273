/*
 * Wraps a stream and stops reading once a byte budget runs out, reporting end of stream from then
 * on. Mark and reset save and restore the budget together with the wrapped stream's position.
 */
package app.support.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
   /**
    * Bytes still allowed to pass; every successful read or skip subtracts what it consumed.
    */
   public long remaining;
   /**
    * Budget saved by mark; -1 means mark was never called, which reset rejects.
    */
   public long markLimit = -1L;

   public LimitedInputStream(InputStream stream, long limit) {
      super(stream);
      if (stream == null) {
         throw new NullPointerException();
      } else {
         this.remaining = limit;
      }
   }

   public final int available() throws IOException {
      return (int)Math.min(this.in.available(), this.remaining);
   }

   public final synchronized void mark(int readLimit) {
      this.in.mark(readLimit);
      // Saving the budget lets reset rewind the count with the position: mark with 10 left, read 4
      // (6 left), and reset gives 10 again.
      this.markLimit = this.remaining;
   }

   public final int read() throws IOException {
      if (this.remaining == 0L) {
         return -1;
      } else {
         int result = this.in.read();
         if (result != -1) {
            this.remaining -= 1L;
         }

         return result;
      }
   }

   public final int read(byte[] buffer, int offset, int length) throws IOException {
      long left = this.remaining;
      if (left == 0L) {
         return -1;
      } else {
         // Caps the request at the budget: with 10 bytes left, a 64-byte request asks the wrapped
         // stream for only 10.
         int toRead = (int)Math.min(length, left);
         int count = this.in.read(buffer, offset, toRead);
         if (count != -1) {
            this.remaining -= count;
         }

         return count;
      }
   }

   public final synchronized void reset() throws IOException {
      if (!this.in.markSupported()) {
         throw new IOException("Mark not supported");
      } else if (this.markLimit == -1L) {
         throw new IOException("Mark not set");
      } else {
         this.in.reset();
         this.remaining = this.markLimit;
      }
   }

   public final long skip(long count) throws IOException {
      long toSkip = Math.min(count, this.remaining);
      long skipped = this.in.skip(toSkip);
      this.remaining -= skipped;
      return skipped;
   }
}
