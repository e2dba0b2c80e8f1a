package unnamed;

import java.util.Iterator;

/**
 * Something that owns a read-only list of entries; a subclass (DispatcherHolder2) says which list.
 * Iterating the owner iterates that list.
 */
public abstract class DispatcherHolderBase implements Iterable {
    public abstract ReadOnlyList getDispatcher();

    /** True when the owner holds no entries. */
    public final boolean isEmpty() {
        return getDispatcher().size() == 0;
    }

    @Override
    public Iterator iterator() {
        return getDispatcher().iterator();
    }
}
