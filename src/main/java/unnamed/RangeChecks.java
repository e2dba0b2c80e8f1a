package unnamed;

/**
 * Checks that offset and count pick a range inside an array of the given size (SourceInputStream's reads).
 */
public final class RangeChecks {
    private RangeChecks() {
    }

    public static void checkRange(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
