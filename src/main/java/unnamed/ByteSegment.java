/*
 * Marks a slice of a byte array by start offset and length; bounds are not checked.
 */
package unnamed;

public final class ByteSegment {
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteSegment(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
