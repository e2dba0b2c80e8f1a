package unnamed;

/**
 * Output that takes bytes from segments.
 */
public interface WritableSink {
    /**
     * Writes the next length unread bytes of src and consumes them from src.
     */
    void writeBuffer(int length, BufferSegment src);
}
