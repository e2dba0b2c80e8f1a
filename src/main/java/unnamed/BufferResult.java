package unnamed;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

// A state of a byte channel's buffer (TerminatedResult is the state after the channel ends): the buffer and its capacity; nothing in the checkout builds the channel around it, so it only holds them.
public abstract class BufferResult {
    public final ByteBuffer payload;
    public final BufferMeta meta;

    public BufferResult(ByteBuffer payload, BufferMeta meta, DefaultConstructorMarker marker) {
        this.payload = payload;
        this.meta = meta;
    }
}
