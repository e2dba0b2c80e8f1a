/*
 * Marker-only base type that combines AbstractSequence with RandomAccess and IndexedListMarker and
 * adds no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class IndexedRandomAccessList extends AbstractSequence implements RandomAccess, IndexedListMarker {
}
