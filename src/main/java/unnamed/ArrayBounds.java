package unnamed;

/**
 * Bounds checks of array slices.
 */
public final class ArrayBounds {

    /**
     * A slice may end at the array's size at most.
     */
    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
