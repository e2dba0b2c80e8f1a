package unnamed;

import java.util.Iterator;

/**
 * Something that owns a read-only list of entries; a subclass (DispatcherHolder2) says which list.
 * Iterating the owner iterates that list.
 */
public abstract class DispatcherHolderBase implements Iterable {
    public abstract ReadOnlyList getDispatcher();

    @Override
    public Iterator iterator() {
        return getDispatcher().iterator();
    }
}
