package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Exposes a ListSource as an Iterable; each iterator() call is delegated to the source.
 */
public final class DelegatingIterable implements java.lang.Iterable, KMappedMarker {

    public final ListSource $this_asIterable;

    public DelegatingIterable(ListSource $receiver) {
        this.$this_asIterable = $receiver;
    }

    @Override
    final public Iterator iterator() {
        return this.$this_asIterable.iterator();
    }
}
