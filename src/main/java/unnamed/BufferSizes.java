package unnamed;

/**
 * Buffer sizes of the byte channel pools.
 */
public final class BufferSizes {
    // A pooled direct chunk is as large as a pooled segment (BufferSegment.SIZE).
    public static final int DEFAULT = BufferSegment.SIZE;

    private BufferSizes() {
    }
}
