/*
 * Buffers writes to another OutputStream in a byte array borrowed from a Glide ArrayPool, sized to
 * at least 65536. The buffer is written out when it fills, on flush, and on close. count is the
 * number of valid bytes at the front of the buffer. Close returns the array to the pool and clears
 * the field, so the stream must not be written to after close.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public final OutputStream out;
    public final ArrayPool bufferPool;
    public byte[] buffer;
    public int count;

    public PooledBufferedOutputStream(OutputStream out, ArrayPool bufferPool) {
        this.out = out;
        this.bufferPool = bufferPool;
        // Every later step uses buffer.length rather than 65536, so a larger array from the pool
        // works as is.
        this.buffer = (byte[]) ((ArrayPool) bufferPool).get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            // The finally block closes the underlying stream even when flushing the buffered bytes
            // throws.
            flush();
        } finally {
            outputStream.close();
        }
        // Clearing the field after putting the array back means a second close cannot return the
        // same array to the pool twice.
        byte[] pooled = this.buffer;
        if (pooled != null) {
            ((ArrayPool) this.bufferPool).put(pooled);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int buffered = this.count;
        OutputStream outputStream = this.out;
        if (buffered > 0) {
            // Pending bytes go out and count is reset before the downstream flush, so nothing
            // buffered is left behind it.
            outputStream.write(this.buffer, 0, buffered);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        int written = 0;
        // The do-while runs once even for a zero-length write; that pass copies nothing and exits.
        do {
            int remaining = length - written;
            int position = offset + written;
            int buffered = this.count;
            OutputStream outputStream = this.out;
            // large writes on an empty buffer bypass it
            if (buffered == 0 && remaining >= this.buffer.length) {
                outputStream.write(data, position, remaining);
                return;
            }
            int min = Math.min(remaining, this.buffer.length - buffered);
            System.arraycopy(data, position, this.buffer, this.count, min);
            this.count += min;
            written += min;
            byte[] pooled = this.buffer;
            int filled = this.count;
            // The buffer is written out as soon as it is full, so count is always below its length
            // when a call returns.
            if (filled == pooled.length && filled > 0) {
                outputStream.write(pooled, 0, filled);
                this.count = 0;
            }
        } while (written < length);
    }

    @Override
    public final void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override
    public final void write(int b) throws IOException {
        byte[] pooled = this.buffer;
        int position = this.count;
        int newCount = position + 1;
        this.count = newCount;
        // Only the low 8 bits of b are stored; the full-buffer check matches the one in the array
        // write.
        pooled[position] = (byte) b;
        if (newCount == pooled.length && newCount > 0) {
            this.out.write(pooled, 0, newCount);
            this.count = 0;
        }
    }
}
