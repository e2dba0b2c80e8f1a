package unnamed;

/**
 * Writing side of the block format that ResourceUtils compresses to (QuickLZ level 3): values are
 * stored little-endian, and each block starts with a 9-byte header of flags, compressed size and
 * decompressed size.
 */
public final class CompressionUtils {

    /** Stores the low byteCount bytes of value at offset, least significant byte first. */
    public static void write(long value, byte[] dst, int offset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            dst[offset + i] = (byte) ((value >>> (i * 8)) & 255);
        }
    }

    /**
     * Flags: bit 0 compressed (clear for a raw block), bit 1 the 9-byte header, bits 2 and 3 the
     * level (3) and bit 6 the header format mark; then the compressed size (header included) at 1
     * and the decompressed size at 5, 4 bytes each.
     */
    public static void writeHeader(int decompressedSize, int compressedSize, byte[] dst, boolean compressible) {
        dst[0] = (byte) (2 | (compressible ? 1 : 0) | (3 << 2) | (1 << 6));
        write(compressedSize, dst, 1, 4);
        write(decompressedSize, dst, 5, 4);
    }
}
