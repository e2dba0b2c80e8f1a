package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A read-only view of a lazily decoded string list (ButtonList): reads go to the list it wraps,
 * and every change is refused.
 */
public final class LazyListIterator extends AbstractList implements RandomAccess, ButtonList {
    public final ButtonList list;

    public LazyListIterator(ButtonList list) {
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final UnknownFieldSet2 getField(int index) {
        return this.list.getField(index);
    }

    @Override
    public final void registerListener(UnknownFieldSet2 listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List getItems() {
        return this.list.getItems();
    }

    @Override
    public final LazyListIterator getMeta() {
        return this;
    }
}
