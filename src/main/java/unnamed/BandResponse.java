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

    /**
     * Whether the command went through: it neither failed nor timed out waiting for its answer.
     */
    public boolean isSuccess() {
        return !failed && !timedOut;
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
