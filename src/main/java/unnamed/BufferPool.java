/*
 * Hands out reusable byte and char arrays from four slots, indexed 0 to 3, each with a fixed
 * minimum size. A cached array is returned only if it is large enough, and its slot is then
 * cleared so it goes to one caller; otherwise a new array is allocated and the cache is left as it
 * was.
 */
package unnamed;

public class BufferPool {
    public static final int[] CHAR_SIZES = {4000, 4000, 200, 200};
    public static final int[] BYTE_SIZES = {8000, 8000, 2000, 2000};
    public final byte[][] byteBuffers = new byte[4][];
    public final char[][] charBuffers = new char[4][];

    public final byte[] obtainBytes(final int index) {
        int size = BufferPool.BYTE_SIZES[index];
        if (size <= 0) {
            size = 0;
        }
        final byte[] array = this.byteBuffers[index];
        if (array != null && array.length >= size) {
            this.byteBuffers[index] = null;
            return array;
        }
        return new byte[size];
    }

    public final char[] obtainChars(final int index, int length) {
        final int minSize = BufferPool.CHAR_SIZES[index];
        // A request below the slot's minimum is raised to it, so asking slot 2 for 50 chars yields
        // at least 200.
        if (length < minSize) {
            length = minSize;
        }
        final char[] array = this.charBuffers[index];
        if (array != null && array.length >= length) {
            this.charBuffers[index] = null;
            return array;
        }
        return new char[length];
    }
}
