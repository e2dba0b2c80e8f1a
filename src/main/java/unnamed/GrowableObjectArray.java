/*
 * List backed by an Object array whose first size slots hold the elements, with spare capacity
 * beyond them. Each mutator calls ensureModifiable first, then checks the index, shifts or grows
 * values, and bumps modCount, and set counts as a change too. copyWithCapacity builds a separate
 * list over a copied array. EMPTY_LIST is one shared zero-capacity instance marked unmodifiable.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableObjectArray extends ModifiableList implements RandomAccess {

    public Object[] values;
    public int size;

    public static final GrowableObjectArray EMPTY_LIST = new GrowableObjectArray(new Object[0], 0);

    static {
        // Marking the shared empty list unmodifiable keeps callers from adding to the single
        // instance everyone shares.
        EMPTY_LIST.modifiable = false;
    }

    public GrowableObjectArray(Object[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public void add(int index, Object element) {
        ensureModifiable();

        // Inserting at index == size is allowed and appends; only negative indexes or indexes past
        // the end are rejected.
        if (index < 0 || index > size) {
            StringBuilder builder = TextHelpers.newBuilderWithValue(index, "Index:", ", Size:");
            ComponentDispatcher.throwIndexOutOfBounds(size, builder);
            return;
        }

        // With spare capacity the tail from index moves right one slot in place; otherwise the two
        // halves are copied around a gap into a larger array.
        if (size < values.length) {
            // Shift everything over to make room
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            // Grow the backing array
            int newSize = NumberOps.scale(size, 3, 2, 1);
            Object[] newArray = new Object[newSize];

            // Copy the first part directly
            System.arraycopy(values, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(values, index, newArray, index + 1, size - index);
            values = newArray;
        }

        values[index] = element;
        size++;
        modCount++;
    }

    @Override
    public CopyableList copyWithCapacity(int capacity) {
        // Arrays.copyOf pads with nulls or truncates; this check keeps truncation from dropping
        // live elements, e.g. size 5 with capacity 3 is rejected.
        if (capacity >= size) {
            return new GrowableObjectArray(Arrays.copyOf(values, capacity), size);
        }

        // The new capacity must hold all elements.
        CrashReportCleaner.throwIllegalArgument();
        return null;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return values[index];
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            StringBuilder builder = TextHelpers.newBuilderWithValue(index, "Index:", ", Size:");
            ComponentDispatcher.throwIndexOutOfBounds(size, builder);
        }
    }

    @Override
    public Object remove(int index) {
        ensureModifiable();
        checkIndex(index);
        Object value = values[index];
        // Removing the last element needs no shift; otherwise the tail moves left one slot over
        // the removed value.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public Object set(int index, Object element) {
        ensureModifiable();
        checkIndex(index);
        Object previousValue = values[index];
        values[index] = element;
        modCount++;
        return previousValue;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object e) {
        ensureModifiable();
        int newIndex = size;
        // Growth is about 1.5 times plus one, so even an empty backing array grows: length 0
        // becomes 1, length 4 becomes 7.
        if (newIndex == values.length) {
            // Resize to at least size + 1
            values = Arrays.copyOf(values, newIndex * 3 / 2 + 1);
        }

        values[newIndex] = e;
        size = newIndex + 1;
        modCount++;
        return true;
    }
}
