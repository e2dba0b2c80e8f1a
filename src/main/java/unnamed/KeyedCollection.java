/*
 * Iterable interface that reports emptiness and finds or tests entries by LookupKey.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface KeyedCollection extends Iterable, KMappedMarker
{
    boolean isEmpty();
    LookupResult find(LookupKey key);
    boolean contains(LookupKey key);
}
