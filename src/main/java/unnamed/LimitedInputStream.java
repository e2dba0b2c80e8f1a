/*
 * limit counts the bytes still allowed and shrinks with every read or skip. Once it reaches zero,
 * each read reports end of stream even if the wrapped stream has more bytes.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that reads at most limit bytes of the stream it wraps, so that one length-prefixed
 * message is parsed without reading into the next.
 */
public final class LimitedInputStream extends FilterInputStream {
    public int limit;

    public LimitedInputStream(InputStream input, int limit) {
        super(input);
        this.limit = limit;
    }

    @Override
    public int available() throws IOException {
        return Math.min(super.available(), this.limit);
    }

    @Override
    public int read() throws IOException {
        if (this.limit <= 0) {
            return -1;
        }
        int result = super.read();
        // A -1 from the wrapped stream leaves limit unchanged.
        if (result >= 0) {
            this.limit--;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.limit <= 0) {
            return -1;
        }
        // With limit 5 and length 8, at most 5 bytes are requested; if all 5 arrive, limit drops
        // to 0.
        int result = super.read(buffer, offset, Math.min(length, this.limit));
        if (result >= 0) {
            this.limit -= result;
        }
        return result;
    }

    @Override
    public long skip(long count) throws IOException {
        // Capping count at limit keeps result no larger than limit, so the int cast cannot
        // overflow.
        long result = super.skip(Math.min(count, this.limit));
        if (result >= 0) {
            this.limit = (int) (this.limit - result);
        }
        return result;
    }
}
