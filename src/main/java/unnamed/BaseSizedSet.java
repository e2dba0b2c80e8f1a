/*
 * Abstract mutable set base whose size() is fixed to return the subclass's getSize(). AbstractSet
 * supplies the remaining collection behavior.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.AbstractSet;
import java.util.Set;

public abstract class BaseSizedSet extends AbstractSet implements Set, KMutableSet {
    public BaseSizedSet() {
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return getSize();
    }

    public abstract int getSize();

    public BaseSizedSet(int i) {
    }
}
