/*
 * An InputStream over a shared BoundaryReader that yields bytes only up to the next boundary
 * sequence. findMatch scans from head to tail with the reader's partial-match failure table. Until
 * a match appears, the last keepLength bytes are held back, because they could be the start of a
 * boundary split across reads. refill moves those bytes to the front and reads more input. read,
 * skip and close all consume bytes through available and refill.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ReadAheadInputStream extends InputStream {
    /**
     * Trailing bytes withheld from readers while no match is known; never more than keepRegion.
     */
    public int keepLength;
    /**
     * Absolute buffer index where the boundary starts, or -1 when none lies between head and tail.
     */
    public int matchIndex;
    public boolean closed;
    public final BoundaryReader buffer;

    public ReadAheadInputStream(BoundaryReader buffer) {
        this.buffer = buffer;
        this.findMatch();
    }

    // Searches the buffered bytes for the boundary using the partial-match table
    public final void findMatch() {
        int pos = this.buffer.head;
        int matched = 0;
        int index;
        while (true) {
            if (pos >= this.buffer.tail) {
                index = -1;
                break;
            }
            // On a mismatch, matching falls back through boundaryTable. Reaching -1 ends the loop,
            // and the increment below restarts matching at 0 for the next byte.
            while (matched >= 0 && this.buffer.bytes[pos] != this.buffer.boundary[matched]) {
                matched = this.buffer.boundaryTable[matched];
            }
            pos++;
            matched++;
            int length = this.buffer.boundaryLength;
            if (matched == length) {
                // For example, with a boundary of length 4 fully matched and pos at 10, the
                // boundary starts at index 6.
                index = pos - length;
                break;
            }
        }
        this.matchIndex = index;

        if (this.matchIndex == -1) {
            int keep = this.buffer.tail - this.buffer.head;
            // Holds back min(tail - head, keepRegion) bytes; for example, 100 buffered bytes with
            // keepRegion 4 hold back 4.
            this.keepLength = (keep > this.buffer.keepRegion) ? this.buffer.keepRegion : keep;
        }

    }

    @Override
    public final int available() {
        // With a match, the readable count is matchIndex - head; otherwise it is tail - head -
        // keepLength. For example, head 0, tail 100 and keep 4 give 96.
        int bufferAvailable;
        if (this.matchIndex == -1) {
            bufferAvailable = this.buffer.tail - this.buffer.head;
        } else {
            bufferAvailable = this.matchIndex;
        }

        int keepLength = this.matchIndex == -1 ? this.keepLength : this.buffer.head;
        return bufferAvailable - keepLength;
    }

    public final int refill() throws IOException {
        byte[] bytes = this.buffer.bytes;
        // Once a boundary is in view, no more input is read, so 0 here means this part is
        // finished.
        if (this.matchIndex != -1) {
            return 0;
        } else {
            // Slides the withheld bytes to the start of the buffer so that a boundary split across
            // reads can still be matched.
            System.arraycopy(bytes, this.buffer.tail - this.keepLength, bytes, 0, this.keepLength);
            this.buffer.head = 0;
            this.buffer.tail = this.keepLength;

            int available;
            do {
                int tail = this.buffer.tail;
                int read = this.buffer.input.read(bytes, tail, this.buffer.bufferSize - tail);
                if (read == -1) {
                    // End of input before any boundary is an error, not a normal end of stream.
                    throw new BoundaryReader.StreamEndedException("Stream ended unexpectedly");
                }

                this.buffer.tail += read;
                this.findMatch();
                // Keeps reading until some bytes can be released or a boundary appears.
                available = this.available();
            } while (available <= 0 && this.matchIndex == -1);

            return available;
        }
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            int available;
            // Drains the rest of this part, so the shared reader is left with head at the
            // boundary.
            while ((available = this.available()) != 0 || (available = this.refill()) != 0) {
                this.skip(available);
            }

            this.closed = true;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (this.closed) {
            throw new StreamClosedException();
        } else if (len == 0) {
            return 0;
        } else {
            int available = this.available();
            if (available == 0) {
                available = this.refill();
                // Zero after a refill means the boundary sits at head, so this part is exhausted.
                if (available == 0) {
                    return -1;
                }
            }

            available = Math.min(available, len);

            System.arraycopy(this.buffer.bytes, this.buffer.head, b, off, available);
            this.buffer.head += available;
            return available;
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        if (this.closed) {
            throw new StreamClosedException();
        } else {
            int available = this.available();
            if (available == 0) {
                available = this.refill();
                if (available == 0) {
                    return 0L;
                }
            }

            long r = (long) Math.min(available, n);
            this.buffer.head = (int) ((long) this.buffer.head + r);
            return r;
        }
    }

    @Override
    public final int read() throws IOException {
        if (this.closed) {
            throw new StreamClosedException();
        } else if (this.available() == 0 && this.refill() == 0) {
            return -1;
        } else {
            int b = this.buffer.bytes[this.buffer.head++];
            // Maps the signed byte to 0 to 255 so that -1 stays reserved for end of stream.
            return b >= 0 ? b : b + 256;
        }
    }
}
