package unnamed;

import java.nio.ByteBuffer;

/**
 * The empty buffer and zero capacity that a byte channel's ended state (TerminatedResult) holds.
 */
public final class ResultDefaults {
    public static final ByteBuffer buffer = ByteBuffer.allocate(0);
    public static final BufferMeta meta = new BufferMeta(0);

    private ResultDefaults() {
    }
}
