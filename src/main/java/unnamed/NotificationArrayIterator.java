/*
 * Walks a fixed array from index 0 upward and hands out each element once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over an array of notifications in index order.
 */
public final class NotificationArrayIterator implements Iterator<Object> {
    private final Object[] items;
    /**
     * Index of the next element to return; it equals items.length once every element has been
     * returned.
     */
    private int index;

    public NotificationArrayIterator(Object[] items) {
        this.items = items;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.items.length;
    }

    @Override
    public final Object next() {
        // Past the end it throws with the index as its message, "3" for a three-element array.
        if (this.index >= this.items.length) {
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        return this.items[this.index++];
    }
}
