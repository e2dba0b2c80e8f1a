package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Reads one tile's bytes from a GEMF part file: at most remaining bytes from the file's current
 * position.
 */
public final class RangeInputStream extends InputStream {
    public RandomAccessFile file;
    public int remaining;

    @Override
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        int value = this.file.read();
        if (value >= 0) {
            this.remaining--;
        }
        return value;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        int read = this.file.read(buffer, offset, Math.min(length, this.remaining));
        if (read > 0) {
            this.remaining -= read;
        } else if (read < 0) {
            // The file ended before the tile did: nothing more can be read.
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.file.close();
    }
}
