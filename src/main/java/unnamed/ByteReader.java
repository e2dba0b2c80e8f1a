package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public final class ByteReader {
    public final ByteBuf buffer;

    /**
     * Little-endian and meaningful for 1 to 4 bytes: bytes 0x34, 0x12 give 0x1234. On short data
     * it logs, returns 0 and consumes nothing.
     */
    public final int readLittleEndian(int bytes) {
        if (buffer.readableBytes() >= bytes) {
            int value = 0;
            for (int i = 0; i < bytes; i++) {
                value |= (buffer.readByte() & 0xFF) << i * 8;
            }
            return value;
        }
        Logger2.warn("No enough data remain");
        return 0;
    }

    /** The next count bytes; throws when fewer remain. */
    public final byte[] readBytes(int count) {
        byte[] out = new byte[count];
        buffer.readBytes(out);
        return out;
    }

    /** The next 4 bytes, little-endian, as an unsigned value (the counters and CRCs of a packet). */
    public final long readLong() {
        return buffer.readUnsignedIntLE();
    }

    public ByteReader(byte[] bytes) {
        // The buffer starts at 128 bytes and grows as writeBytes needs.
        this.buffer = Unpooled.buffer(128);
        this.buffer.writeBytes(bytes);
    }

    public ByteReader() {
        // Bit 0 is set, so the reader starts from an empty array rather than null.
        this(null, 1);
    }

    // bit 0 of defaults selects an empty array in place of bytes
    public ByteReader(byte[] bytes, int defaults) {
        this((defaults & 1) != 0 ? new byte[0] : bytes);
    }
}
