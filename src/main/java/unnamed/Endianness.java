package unnamed;

import java.nio.ByteOrder;

/**
 * Byte order of multi-byte values in a segment, with the matching NIO order.
 */
public enum Endianness {
    BIG_ENDIAN(ByteOrder.BIG_ENDIAN),
    LITTLE_ENDIAN(ByteOrder.LITTLE_ENDIAN);

    public final ByteOrder nioOrder;

    Endianness(ByteOrder nioOrder) {
        this.nioOrder = nioOrder;
    }
}
