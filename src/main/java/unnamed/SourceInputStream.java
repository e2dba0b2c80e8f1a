/*
 * Adapts one of three byte sources to InputStream, chosen by type. Type 0 reads straight from a
 * DataBuffer, and type 1 reads through a SourceReader that refills its buffer from upstream when
 * empty. Any other type reads from a ReleasableReader. Single-byte reads return 0 to 255, or -1 at
 * end of stream. When a SourceReader is closed, every operation except close and toString goes to
 * Preconditions2.throwIOException with "closed".
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final int type;
    public final Closeable source;

    public SourceInputStream(Closeable closeable, int i) {
        this.type = i;
        this.source = closeable;
    }

    private void clearState() {
    }

    @Override // java.io.InputStream
    public final int available() {
        switch (this.type) {
            case 0:
                // Sizes are longs, so capping at 2147483647 keeps the int cast from wrapping.
                return (int) Math.min(((DataBuffer) this.source).size, 2147483647L);
            case 1:
                SourceReader r2 = (SourceReader) this.source;
                if (!r2.closed) {
                    // Only bytes already buffered are counted, not what upstream could still
                    // supply.
                    return (int) Math.min(r2.buffer.size, 2147483647L);
                }
                Preconditions2.throwIOException("closed");
                return 0;
            default:
                return (int) Math.min(((ReleasableReader) this.source).remaining(), 2147483647L);
        }
    }

    @Override // java.io.InputStream
    public final void close() throws IOException {
        switch (this.type) {
            case 0:
                return;
            case 1:
                ((SourceReader) this.source).close();
                return;
            default:
                ((ReleasableReader) this.source).release();
                return;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws EOFException {
        switch (this.type) {
            case 0:
                DataBuffer a1 = (DataBuffer) this.source;
                if (a1.size <= 0) {
                    return -1;
                }
                // Masking with 255 makes a byte of 0xFF read as 255 rather than -1, which would
                // look like end of stream.
                return a1.readByte() & 255;
            case 1:
                SourceReader r2 = (SourceReader) this.source;
                DataBuffer a12 = r2.buffer;
                if (!r2.closed) {
                    // An empty buffer first requests a refill of 8192 from upstream. A -1 from
                    // that refill ends the stream.
                    if (a12.size == 0 && r2.upstream.read(8192L, a12) == -1) {
                        return -1;
                    }
                    return a12.readByte() & 255;
                }
                Preconditions2.throwIOException("closed");
                return 0;
            default:
                ReleasableReader byteReader = (ReleasableReader) this.source;
                if (byteReader.exhausted()) {
                    return -1;
                }
                return byteReader.readByte() & 255;
        }
    }

    @Override // java.io.InputStream
    public String toString() {
        switch (this.type) {
            case 0: return ((DataBuffer) this.source) + ".inputStream()";
            case 1: return ((SourceReader) this.source) + ".inputStream()";
            default: return super.toString();
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.type) {
            case 0:
                bArr.getClass();
                // getClass() only null-checks the array before the buffer does the read.
                return ((DataBuffer) this.source).read(bArr, i, i2);
            case 1:
                bArr.getClass();
                SourceReader sourceReader = (SourceReader) this.source;
                DataBuffer dataBuffer = sourceReader.buffer;
                if (!sourceReader.closed) {
                    // Bounds are checked before any refill, so a bad offset or length fails
                    // without pulling from upstream.
                    RangeChecks.checkRange(bArr.length, i, i2);
                    return (dataBuffer.size == 0 && sourceReader.upstream.read(8192L, dataBuffer) == -1) ? -1 : dataBuffer.read(bArr, i, i2);
                }
                Preconditions2.throwIOException("closed");
                return 0;
            default:
                // InputStream's default implementation loops over read() byte by byte.
                return super.read(bArr, i, i2);
        }
    }
}
