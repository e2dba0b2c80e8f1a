package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the entries of an indexed collection, by position from 0 to its size. Subclasses
 * read and remove the item at a position; remove takes out the item last returned.
 */
public abstract class BaseAccessor implements Iterator {
    public int size;
    public int index;
    public boolean canRemove;

    public BaseAccessor(int size) {
        this.size = size;
    }

    public abstract Object getItem(int i);

    public abstract void removeItem(int i);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = getItem(this.index);
        this.index++;
        this.canRemove = true;
        return item;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        int i = this.index - 1;
        this.index = i;
        removeItem(i);
        this.size--;
        this.canRemove = false;
    }
}
