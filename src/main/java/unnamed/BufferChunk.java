package unnamed;

import java.nio.ByteBuffer;

// A direct chunk that BufferAllocator's kind 1 hands out: it holds the buffer and the int given
// beside it; nothing in the checkout reads either, so no more is done with them.
public final class BufferChunk {
    public final ByteBuffer content;
    public final int value;

    /**
     * Kotlin's default-argument form: mask bit 2 marks value as left at its default, and marker
     * is always null.
     */
    public BufferChunk(ByteBuffer content, int value, int mask, Object marker) {
        this.content = content;
        this.value = value;
    }
}
