/*
 * Validates an offset and byte count against a size and holds one constant set at class
 * initialization.
 */
package unnamed;

public abstract class SizeChecks {
    public static final int MISSING_VALUE;

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative when either value is; comparing size - offset with byteCount avoids
        // summing. Size 10, offset 4, count 7 throws.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    static {
        new DataBuffer.Cursor();
        MISSING_VALUE = -1234567890;
    }
}
