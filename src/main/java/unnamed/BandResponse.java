package unnamed;

/**
 * The answer to one command sent on a sequenced channel. The response callbacks collect its
 * frames in the buffer; complete and responseType tell when the whole answer has come and of
 * which type it is, failed and timedOut tell why none came. expected is the response type the
 * command waits for.
 */
public class BandResponse extends ChunkBuffer {
    public boolean failed;
    public boolean timedOut;
    public boolean complete;
    public int responseType;
    public int expected;

    /**
     * The bytes collected so far, or null when none have come.
     */
    public byte[] currentData() {
        return buffer.size() == 0 ? null : buffer.toByteArray();
    }

    public byte[] getData() {
        return currentData();
    }

    /**
     * Whether the command went through: it neither failed nor timed out waiting for its answer.
     */
    public boolean isSuccess() {
        return !failed && !timedOut;
    }

    /**
     * Adds one incoming frame of a sequenced answer (PacketResponseCallback): its bytes after the
     * 5-byte header (sequence number at 3, frame index at 4). A first frame of 11 bytes or more
     * carries the answer's type at 9..10, as the callback reads it. Where the answer's length
     * stands is not in the checkout, so each frame completes the answer collected so far. A frame
     * shorter than its header is refused.
     */
    public boolean append(byte[] frame) {
        if (frame == null || frame.length < 5) {
            return false;
        }
        if ((frame[4] & 0xff) == 0 && frame.length >= 11) {
            responseType = (frame[9] & 0xff) | (frame[10] & 0xff) << 8;
        }
        buffer.write(frame, 5, frame.length - 5);
        complete = true;
        return true;
    }

    /**
     * Drops the collected bytes, so that the next frame starts a new answer.
     */
    public void reset() {
        buffer.reset();
        complete = false;
        responseType = 0;
    }
}
