package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Exposes a Sequence as an Iterable; each iterator() call is delegated to the source.
 */
public final class DelegatingIterable implements java.lang.Iterable, KMappedMarker {

    public final Sequence $this_asIterable;

    public DelegatingIterable(Sequence $receiver) {
        this.$this_asIterable = $receiver;
    }

    @Override
    final public Iterator iterator() {
        return this.$this_asIterable.iterator();
    }
}
