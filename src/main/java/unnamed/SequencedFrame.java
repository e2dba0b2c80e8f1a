package unnamed;

public final class SequencedFrame {
    /**
     * Starts at -1, so the first generated sequence is 0.
     */
    public static int sequenceCounter = -1;
    public static final SequenceLock sequenceLock = new SequenceLock();
    public final int blockSize;
    public final long createdAt;
    public final boolean last;
    public final int length;
    public final byte[] payload;
    public final int sequence;
    public final int type;
    // The band's key that an encrypted frame goes out under (null for a plain frame).
    public byte[] key;
    // The answer type that the sender waits for; no sender in the checkout sets one.
    public int expectedResponse;

    // Set bits of defaultsMask replace arguments with defaults: 4 block size, 8 next sequence, 0x10 last, 0x20 length
    public SequencedFrame(int id, byte[] data, int size, int sq, boolean ll, int len, int defaultsMask) {
        // A sequence number is taken from the counter only when bit 8 is set. With bit 0x20 set,
        // data must be non-null.
        this(id, data,
                (defaultsMask & 4) != 0 ? 16 : size,
                (defaultsMask & 8) != 0 ? nextSequence() : sq,
                (defaultsMask & 0x10) != 0 ? false : ll,
                (defaultsMask & 0x20) != 0 ? data.length : len);
    }

    public SequencedFrame(int id, int sq, byte[] data, boolean ll) {
        this(id, data, 16, sq, ll, data.length);
    }

    /**
     * A whole-payload frame sent under the band's key. How the band applies the key is not in the
     * checkout, so the payload goes as given and the key is held beside it.
     */
    public SequencedFrame(int id, int sq, byte[] data, byte[] key) {
        this(id, data, 16, sq, true, data.length);
        this.key = key;
    }

    /**
     * Increments the shared counter and wraps it after 255. For example, 255 becomes 0. The lock
     * makes the read and write one step, so concurrent callers get distinct values until the
     * counter wraps.
     */
    public static int nextSequence() {
        int i;
        synchronized (sequenceLock) {
            i = (sequenceCounter + 1) % 256;
            sequenceCounter = i;
        }
        return i;
    }

    public SequencedFrame(int id, byte[] data, int size, int sq, boolean ll, int len) {
        this.createdAt = System.currentTimeMillis();
        this.type = id;
        this.payload = data;
        this.blockSize = size;
        this.sequence = sq;
        this.last = ll;
        this.length = len;
    }

    public static final class SequenceLock {}
}
