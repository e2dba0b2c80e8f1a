package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Sparse list of values by small int index; slots without a value read as null. The backing
 * array starts at 20 slots and grows to fit the largest index set.
 */
public final class IndexedList extends ReadOnlyList {
    public Object[] data;
    public int size;

    public IndexedList() {
        this(new Object[20], 0);
    }

    public IndexedList(Object[] data, int size) {
        super(null);
        this.data = data;
        this.size = size;
    }

    /** The number of slots that hold a value. */
    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.data.length) {
            return null;
        }
        return this.data[index];
    }

    @Override
    public final void set(int index, Object value) {
        value.getClass();
        Object[] array = this.data;
        if (array.length <= index) {
            int length = array.length;
            do {
                length *= 2;
            } while (length <= index);
            this.data = Arrays.copyOf(array, length);
        }
        if (this.data[index] == null) {
            this.size++;
        }
        this.data[index] = value;
    }

    /** Visits the filled slots in index order, skipping the empty ones. */
    @Override
    public final Iterator iterator() {
        return new Iterator() {
            int index = -1;

            private int nextFilled() {
                int i = this.index + 1;
                while (i < IndexedList.this.data.length && IndexedList.this.data[i] == null) {
                    i++;
                }
                return i;
            }

            @Override
            public boolean hasNext() {
                return nextFilled() < IndexedList.this.data.length;
            }

            @Override
            public Object next() {
                int i = nextFilled();
                if (i >= IndexedList.this.data.length) {
                    throw new NoSuchElementException();
                }
                this.index = i;
                return IndexedList.this.data[i];
            }
        };
    }
}
