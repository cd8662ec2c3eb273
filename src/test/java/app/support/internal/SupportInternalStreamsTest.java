/*
 * Unit tests for the stream helpers: a byte-budget input wrapper, the fixed cap built on it, quiet
 * closing with logging, and an output stream that discards what it gets. Two helpers feed them:
 * bytes(n) supplies n zero bytes, and drain reads a stream to its end and counts what it got.
 */
package app.support.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;

/** LimitedInputStream, StreamLimiter, StreamCloser and NullOutputStream. */
public class SupportInternalStreamsTest {

    private static InputStream bytes(int n) {
        return new ByteArrayInputStream(new byte[n]);
    }

    private static int drain(InputStream in) throws IOException {
        int total = 0;
        byte[] buffer = new byte[8192];
        // Sums each read's count until read returns -1, so the total is every byte the stream let
        // through.
        for (int n; (n = in.read(buffer)) != -1; ) {
            total += n;
        }
        return total;
    }

    // LimitedInputStream

    @Test
    public void limitedStreamStopsAtItsLimit() throws IOException {
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(new byte[]{1, 2, 3, 4, 5, 6}), 4);
        assertEquals(1, in.read());
        // A budget of four less the one byte read leaves 3, even though the source still holds
        // five more.
        assertEquals(3, in.available());
        byte[] buffer = new byte[10];
        // The request for 10 is cut to the remaining budget of 3.
        assertEquals(3, in.read(buffer, 0, 10));
        assertArrayEquals(new byte[]{2, 3, 4}, java.util.Arrays.copyOf(buffer, 3));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(buffer, 0, 10));
        assertEquals(0, in.available());
    }

    @Test
    public void skipCountsAgainstTheLimit() throws IOException {
        LimitedInputStream in = new LimitedInputStream(bytes(100), 10);
        // Skip draws on the same budget: 6 of 10, then only the last 4 of a request for 50, then 0
        // once the budget is spent.
        assertEquals(6, in.skip(6));
        assertEquals(4, in.skip(50));
        assertEquals(0, in.skip(5));
        assertEquals(-1, in.read());
    }

    @Test
    public void resetRestoresTheBudgetSavedByMark() throws IOException {
        LimitedInputStream in = new LimitedInputStream(bytes(100), 10);
        in.skip(2);
        in.mark(100);
        // Marking after skipping 2 saves a budget of 8; reset restores it, so a second drain gets
        // 8 again rather than 0.
        assertEquals(8, drain(in));
        in.reset();
        assertEquals(8, drain(in));
    }

    @Test
    public void resetFailsWithoutMarkOrMarkSupport() throws IOException {
        try {
            new LimitedInputStream(bytes(10), 5).reset();
            fail();
        } catch (IOException e) {
            assertEquals("Mark not set", e.getMessage());
        }
        InputStream noMark = new FilterInputStream(bytes(10)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        LimitedInputStream in = new LimitedInputStream(noMark, 5);
        // Mark is accepted on a source without mark support; only reset reports the problem.
        in.mark(5);
        try {
            in.reset();
            fail();
        } catch (IOException e) {
            assertEquals("Mark not supported", e.getMessage());
        }
    }

    @Test(expected = NullPointerException.class)
    public void limitedStreamRejectsNull() {
        new LimitedInputStream(null, 5);
    }

    // StreamLimiter

    @Test
    public void limiterStopsAtOneMebibyte() throws IOException {
        // The cap is 1048576 bytes, 1024 times 1024; a shorter stream passes through whole.
        assertEquals(1048576, drain(StreamLimiter.limit(bytes(1048576 + 100))));
        assertEquals(100, drain(StreamLimiter.limit(bytes(100))));
    }

    // StreamCloser

    @Test
    public void closeQuietlyLogsAndSwallowsTheFailure() {
        final List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        final IOException failure = new IOException("disk gone");
        // The handler is removed in finally so that later tests do not log into it.
        StreamCloser.logger.addHandler(handler);
        try {
            StreamCloser.closeQuietly(new ByteArrayInputStream(new byte[0]) {
                @Override
                public void close() throws IOException {
                    throw failure;
                }
            });
            // Closing null must log nothing: with it in place, the single record below proves that
            // only the failing close was logged.
            StreamCloser.closeQuietly(null);
        } finally {
            StreamCloser.logger.removeHandler(handler);
        }
        assertEquals(1, records.size());
        assertEquals(Level.WARNING, records.get(0).getLevel());
        // The very exception thrown by close is attached to the warning.
        assertEquals(failure, records.get(0).getThrown());
    }

    @Test
    public void closeQuietlyCloses() {
        final boolean[] closed = {false};
        StreamCloser.closeQuietly(new ByteArrayInputStream(new byte[0]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        assertTrue(closed[0]);
    }

    // NullOutputStream

    @Test
    public void nullOutputStreamDiscardsButRejectsNullBuffers() {
        NullOutputStream out = new NullOutputStream();
        out.write(7);
        out.write(new byte[]{1, 2});
        // An offset and length past the array's end are still accepted; only a null buffer is
        // rejected.
        out.write(new byte[]{1, 2}, 5, 99);
        try {
            out.write(null);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            out.write(null, 0, 1);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
