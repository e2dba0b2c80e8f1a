package unnamed;

import java.util.AbstractList;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only list base. A subclass gives its size through either size() or getSize(); each of the
 * two answers with the other.
 */
public abstract class GroupListBase extends AbstractList implements KMappedMarker {

    public GroupListBase() {
    }

    public GroupListBase(int unused) {
    }

    public int getSize() {
        return size();
    }

    @Override
    public int size() {
        return getSize();
    }
}
