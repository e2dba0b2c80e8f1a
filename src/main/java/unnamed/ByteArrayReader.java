/*
 * Reads little-endian integers and floats from a byte array, moving a shared position forward.
 * When too few bytes remain, a read still advances the position by the requested length and
 * returns a default instead of throwing.
 */
package unnamed;

public final class ByteArrayReader {
    public final byte[] data;
    public volatile int position;

    public ByteArrayReader(byte[] data) {
        this.data = data;
    }

    /**
     * Takes four bytes, least significant first. For example, the bytes 01 02 00 00 give 0x0201,
     * which is 513.
     */
    public static long readLong(ByteArrayReader reader) {
        if (reader.data.length - reader.position < 4) {
            reader.position += 4;
            return 0L;
        }

        long value = 0L;
        for (int i = 0; i < 4; ++i) {
            value |= (long) ((255 & reader.data[reader.position]) << (i * 8));
            ++reader.position;
        }

        return value;
    }

    /**
     * Assembles length bytes, least significant first, with each byte masked unsigned, so at most
     * 4 fit an int. It returns def when the buffer is short.
     */
    public final int readInt(int def, int length) {
        if (this.data.length - this.position < length) {
            this.position += length;
            return def;
        }

        int value = 0;

        for (int i = 0; i < length; ++i) {
            value |= (255 & this.data[this.position]) << (i * 8);
            ++this.position;
        }

        return value;
    }

    /**
     * Example with length 2: the bytes 0x34 0xFF give 0xFFFFFF34, which is -204.
     */
    public final int readIntLe(int length) {
        if (this.data.length - this.position < length) {
            this.position += length;
            return 0;
        }

        int value = 0;

        // The last byte is taken signed so the result is sign-extended
        for (int i = 0; i < length; ++i) {
            value |= (i == length - 1 ? this.data[this.position] : (255 & this.data[this.position])) << (i * 8);
            ++this.position;
        }

        return value;
    }

    /**
     * Reinterprets four little-endian bytes as IEEE 754 bits; short input gives 0.0f because def
     * is 0.
     */
    public final float readFloat() {
        return Float.intBitsToFloat(this.readInt(0, 4));
    }
}
