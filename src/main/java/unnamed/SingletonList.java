/*
 * Read-only list of size 1 whose element sits at a chosen index. With index 3, get(3) returns the
 * element and get(0) returns null.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonList extends ReadOnlyList {

    public final Object element;
    public final int index;

    public SingletonList(Object object, int value) {
        super(null);
        // A null element throws NullPointerException here.
        object.getClass();
        this.element = object;
        this.index = value;
    }

    @Override
    public final Object get(int object) {
        if (object == this.index) {
            return this.element;
        }
        return null;
    }

    @Override
    public final void set(int object, Object object2) {
        // Every write throws, whatever the index.
        throw new IllegalStateException();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Iterator iterator() {
        return new SingleValueIterator(this, 0);
    }
}
