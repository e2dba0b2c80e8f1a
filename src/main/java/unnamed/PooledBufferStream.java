/*
 * Serves bytes already held in an array between pos and limit, then falls through to an underlying
 * source stream. While the array is present every read, skip and available call is answered from
 * it alone. Once pos reaches limit, or on close, the array is handed back to the pool and the
 * field is nulled. After that every call goes to source. Mark and reset take effect only after
 * that hand-over.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class PooledBufferStream extends InputStream {
    public final PooledBuffer pool;

    public final InputStream source;

    /**
     * Non-null means bytes pos through limit minus one are still pending; null means they are used
     * up and source answers everything.
     */
    public byte[] buffer;

    public int pos;

    public final int limit;

    public PooledBufferStream(final PooledBuffer pool, final InputStream source, final byte[] buffer, final int pos, final int limit) {
        this.pool = pool;
        this.source = source;
        this.buffer = buffer;
        this.pos = pos;
        this.limit = limit;
    }

    /**
     * The field is nulled before the pool call, so a later close after draining does not return
     * the same array twice. With a null pool the array is simply dropped.
     */
    public final void releaseBuffer() {
        final byte[] buffer = this.buffer;
        if (buffer != null) {
            this.buffer = null;
            final PooledBuffer pool = this.pool;
            if (pool != null) {
                pool.release(buffer);
            }
        }
    }

    @Override
    public final int available() throws IOException {
        if (this.buffer != null) {
            // Counts only the buffered remainder, for example pos 3 and limit 10 give 7, without
            // adding what source may have ready.
            return this.limit - this.pos;
        }
        return this.source.available();
    }

    @Override
    public final void close() throws IOException {
        this.releaseBuffer();
        this.source.close();
    }

    @Override
    public final void mark(final int n) {
        // Ignored while buffered bytes remain, matching markSupported returning false then.
        if (this.buffer == null) {
            this.source.mark(n);
        }
    }

    @Override
    public final boolean markSupported() {
        return this.buffer == null && this.source.markSupported();
    }

    @Override
    public final int read(final byte[] b, final int off, int len) throws IOException {
        final byte[] buffer = this.buffer;
        if (buffer != null) {
            final int pos = this.pos;
            final int limit = this.limit;
            final int n = limit - pos;
            // Never mixes array and source bytes in one call. For example, pos 8, limit 10 and len
            // 5 copy 2 bytes, return 2 and release the array.
            if (len > n) {
                len = n;
            }
            System.arraycopy(buffer, pos, b, off, len);
            if ((this.pos += len) >= limit) {
                this.releaseBuffer();
            }
            return len;
        }
        return this.source.read(b, off, len);
    }

    @Override
    public final void reset() throws IOException {
        if (this.buffer == null) {
            this.source.reset();
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        long n2;
        if (this.buffer != null) {
            final int pos = this.pos;
            n2 = this.limit - pos;
            // With pos 4, limit 10 and n 15, n2 is 6, so the array is released and source.skip(9)
            // plus 6 is returned. If n equals n2 the array is still released and n2 is returned.
            if (n2 > n) {
                this.pos = pos + (int)n;
                return n;
            }
            this.releaseBuffer();
            n -= n2;
        }
        else {
            n2 = 0L;
        }
        if (n > 0L) {
            return this.source.skip(n) + n2;
        }
        return n2;
    }

    @Override
    public final int read(final byte[] b) throws IOException {
        return this.read(b, 0, b.length);
    }

    @Override
    public final int read() throws IOException {
        final byte[] buffer = this.buffer;
        if (buffer != null) {
            final int pos = this.pos;
            // pos is advanced before the limit check, so the last buffered byte releases the array
            // on the same call.
            final int pos2 = pos + 1;
            this.pos = pos2;
            final int n = buffer[pos] & 0xFF;
            if (pos2 >= this.limit) {
                this.releaseBuffer();
            }
            return n;
        }
        return this.source.read();
    }
}
