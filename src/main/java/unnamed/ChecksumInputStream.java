/*
 * Counts every byte read through a WrappedInputStream into the checksum kept by that stream's
 * source object, and on close asks the source to verify it. Reads return exactly what the wrapped
 * stream returns. Skip and available pass straight through, so skipped bytes never reach the
 * checksum. A VerificationException from verify is logged, not thrown.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ChecksumInputStream extends InputStream {
    public final WrappedInputStream source;

    public ChecksumInputStream(WrappedInputStream wrappedInputStream) {
        this.source = wrappedInputStream;
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.source.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        WrappedInputStream wrappedInputStream = this.source;
        try {
            // declares the checked exception for the compiler; it is thrown by the verification below
            if (false) {
                throw (VerificationException) null;
            }
            wrappedInputStream.close();
            // Verification runs only after the stream is closed and only when a source exists.
            // With no source, close just closes.
            if (wrappedInputStream.getSource() != null) {
                wrappedInputStream.getSource().verify();
            }
        } catch (VerificationException e) {
            ContextCheckHelper.log(e.getMessage());
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        return this.source.skip(count);
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        WrappedInputStream wrappedInputStream = this.source;
        int read = wrappedInputStream.read();
        // -1 marks end of stream and is not added; any other value is the byte to count.
        if (read != -1) {
            wrappedInputStream.getSource().checksum.update(read);
        }
        return read;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        WrappedInputStream wrappedInputStream = this.source;
        int read = wrappedInputStream.read(buffer, offset, length);
        // Only the bytes actually read are counted: read(buf, 4, 10) returning 6 adds buf[4] to
        // buf[9], while -1 and 0 add nothing.
        if (read > 0 && wrappedInputStream.getSource() != null) {
            WrappedSource state = wrappedInputStream.getSource();
            if (buffer != null) {
                state.checksum.update(buffer, offset, read);
            }
        }
        return read;
    }
}
