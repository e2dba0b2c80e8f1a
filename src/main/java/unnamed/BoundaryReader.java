// Buffered reader of a multipart body: the input, its read-ahead buffer (head to tail) and the part boundary with its partial-match table, which ReadAheadInputStream scans.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class BoundaryReader {
    public final InputStream input;
    public final byte[] boundary;
    public final int boundaryLength;
    public final int[] boundaryTable;
    /** Bytes kept at the end of the buffer on a refill, so a boundary split across reads is found. */
    public final int keepRegion;
    public final int bufferSize;
    public final byte[] bytes;
    public int head;
    public int tail;

    /** The boundary is the whole delimiter that ends a part, as the caller gives it. */
    public BoundaryReader(InputStream input, byte[] boundary, int bufferSize) {
        this.input = input;
        this.boundary = boundary;
        this.boundaryLength = boundary.length;
        this.keepRegion = boundary.length;
        this.bufferSize = bufferSize;
        this.bytes = new byte[bufferSize];
        this.boundaryTable = new int[boundary.length + 1];
        computeBoundaryTable();
    }

    /** Knuth-Morris-Pratt table: where to resume matching after a mismatch at each position. */
    private void computeBoundaryTable() {
        int position = 2;
        int candidate = 0;
        this.boundaryTable[0] = -1;
        if (this.boundaryLength > 0) {
            this.boundaryTable[1] = 0;
        }
        while (position <= this.boundaryLength) {
            if (this.boundary[position - 1] == this.boundary[candidate]) {
                this.boundaryTable[position] = candidate + 1;
                candidate++;
                position++;
            } else if (candidate > 0) {
                candidate = this.boundaryTable[candidate];
            } else {
                this.boundaryTable[position] = 0;
                position++;
            }
        }
    }

    /** The input ended before the closing boundary. */
    public static class StreamEndedException extends IOException {
        public StreamEndedException(String message) {
            super(message);
        }
    }
}
