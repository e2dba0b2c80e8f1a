/*
 * InputStream over one of two sources, chosen by constructor: a ByteBuffer or a RandomAccessFile.
 * Every method switches on the final mode field and casts source to match, so source must hold the
 * right type before any call. In buffer mode, limit stores the marked position (-1 when unset) and
 * mark/reset are supported. In file mode, limit counts the bytes still allowed and drops with each
 * read, and mark/reset fall back to InputStream. The no-argument constructor sets neither source
 * nor limit, so both must be assigned before use.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;

// Mode 0 reads from a ByteBuffer (limit holds the mark position);
// mode 1 reads from a RandomAccessFile (limit holds the bytes left to read).
public final class BufferInputStream extends InputStream {
    public Object source;
    public final int mode;
    public int limit;

    public BufferInputStream(ByteBuffer buffer) {
        super();
        this.mode = 0;
        // -1 means no mark has been set yet; resetToMark rejects it.
        this.limit = -1;
        this.source = buffer;
    }

    /**
     * File mode: source stays null and limit stays 0 until the caller assigns them.
     */
    public BufferInputStream() {
        super();
        this.mode = 1;
    }

    @Override
    public final int read() throws IOException {
        int bytesRead = 0;
        switch (mode) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) this.source;
                if (buffer.hasRemaining()) {
                    byte b = buffer.get();
                    // Masking to 0-255 makes a byte such as 0xFF return 255, not the end-of-stream
                    // value -1.
                    bytesRead = (b & 255);
                } else {
                    bytesRead = -1;
                }
                break;
            default:
                // A byte is read only while limit is positive; limit is decremented before the
                // read, whatever the read returns.
                if (this.limit > 0) {
                    int i = this.limit;
                    this.limit = i - 1;
                    bytesRead = ((RandomAccessFile) this.source).read();
                } else {
                    Preconditions2.throwIOException("End of stream");
                }
                break;
        }
        return bytesRead;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = 0;
        switch (mode) {
            case 0:
                ByteBuffer buf = (ByteBuffer) this.source;
                if (buf.hasRemaining()) {
                    // Copies at most what remains: with 10 bytes left and length 64, 10 bytes are
                    // copied and 10 is returned.
                    bytesRead = Math.min(length, buf.remaining());
                    buf.get(buffer, offset, bytesRead);
                } else {
                    bytesRead = -1;
                }
                break;
            default:
                RandomAccessFile raf = (RandomAccessFile) this.source;
                // Caps the request at limit: with limit 100 and length 4096, at most 100 bytes are
                // read; the count read is then subtracted so limit keeps tracking bytes left.
                int maxLen = length > this.limit ? this.limit : length;
                bytesRead = raf.read(buffer, offset, maxLen);
                this.limit -= bytesRead;
                break;
        }
        return bytesRead;
    }

    /**
     * The read-limit argument is ignored; only the buffer's current position is stored.
     */
    private final synchronized void setMarkPosition(int limit) {
        this.limit = ((ByteBuffer) this.source).position();
    }

    private final synchronized void resetToMark() throws IOException {
        // Moving the position back replays bytes from the mark; the mark is kept, so reset can be
        // repeated.
        int pos = this.limit;
        if (pos == -1) {
            throw new IOException("Cannot reset to unset mark position");
        } else {
            ((Buffer) (ByteBuffer) this.source).position(pos);
        }
    }

    @Override
    public final boolean markSupported() {
        switch (mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void mark(int limit) {
        switch (mode) {
            case 0:
                setMarkPosition(limit);
                break;
            default:
                super.mark(limit);
                break;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (mode) {
            case 0:
                resetToMark();
                break;
            default:
                super.reset();
                break;
        }
    }

    @Override
    public final long skip(long n) {
        long skipped = 0;
        switch (mode) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) this.source;
                if (buffer.hasRemaining()) {
                    // Skips min(n, remaining); the int cast holds because remaining is itself an
                    // int.
                    skipped = Math.min(n, buffer.remaining());
                    ((Buffer) buffer).position((int) (buffer.position() + skipped));
                } else {
                    skipped = -1;
                }
                break;
            default:
                // File mode skips nothing and reports 0.
                skipped = 0;
                break;
        }
        return skipped;
    }

    @Override
    public final int available() {
        switch (mode) {
            case 0:
                return ((ByteBuffer) this.source).remaining();
            default:
                // Reports the bytes still allowed by limit, not the file's length.
                return this.limit;
        }
    }

    @Override
    public void close() throws IOException {
        switch (mode) {
            // Only file mode closes its source; buffer mode leaves the ByteBuffer untouched.
            case 1:
                ((RandomAccessFile) this.source).close();
                break;
            default:
                super.close();
                break;
        }
    }
}
