/*
 * List over a fixed int array: size and emptiness come from the array length, get boxes each value
 * with Integer.valueOf, and the search methods scan the array directly, with contains built on
 * indexOf.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends GroupListBase implements RandomAccess{
    public final int[] values;

    public IntArrayList(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final int indexOf(Object element) {
        // Only Integer arguments can match; a Long 3L or null returns -1 without scanning.
        if (!(element instanceof Integer)) {
            return -1;
        }
        final int value = ((Integer) element).intValue();
        final int[] array = this.values;
        for (int i = 0, length = array.length; i < length; i++) {
            if (value == array[i]) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final Object get(int index) {
        // No size check here; an index outside the array raises the array's own
        // ArrayIndexOutOfBoundsException.
        return Integer.valueOf(this.values[index]);
    }

    @Override
    public final boolean contains(Object o) {
        return (indexOf(o) >= 0);
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        final int value = ((Integer) element).intValue();
        final int[] array = this.values;
        // Scans from the end so the last of duplicate values wins, e.g. {4, 7, 4} gives 2 when
        // searching for 4.
        for (int i = array.length - 1; i >= 0; i--) {
            if (value == array[i]) {
                return i;
            }
        }

        return -1;
    }
}
