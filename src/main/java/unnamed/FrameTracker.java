package unnamed;

/**
 * Follows the frames of one answer on a sequenced channel (PacketResponseCallback): the sequence
 * number of the answer's first frame, the index the next frame must have, and the command type
 * that the first frame must echo (0 accepts any).
 */
public final class FrameTracker {
    public final int expectedId;
    public int sequenceNumber = -1;
    public int nextIndex;

    public FrameTracker(int expectedId) {
        this.expectedId = expectedId;
    }
}
