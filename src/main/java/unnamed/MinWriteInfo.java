package unnamed;

/**
 * The minimum number of bytes a write needed and the segment that could not take them, kept for
 * the error message.
 */
public final class MinWriteInfo {
    public final int min;
    public final BufferSegment segment;

    public MinWriteInfo(int min, BufferSegment segment) {
        this.min = min;
        this.segment = segment;
    }
}
