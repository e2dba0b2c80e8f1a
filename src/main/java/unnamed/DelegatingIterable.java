package unnamed;

import java.util.Iterator;

/**
 * Exposes a ListSource as an Iterable; each iterator() call is delegated to the source.
 */
public final class DelegatingIterable implements java.lang.Iterable, KeyValueEntry {

    public final ListSource $this_asIterable;

    public DelegatingIterable(ListSource $receiver) {
        this.$this_asIterable = $receiver;
    }

    @Override
    final public Iterator iterator() {
        return this.$this_asIterable.iterator();
    }
}
