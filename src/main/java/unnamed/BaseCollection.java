/*
 * Abstract mutable collection whose size() reads the size field of its backing map, after casting
 * itself to MapValuesCollection.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableCollection;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class BaseCollection extends AbstractCollection implements Collection, KMutableCollection {
    @Override
    public final int size() {
        return ((MapValuesCollection) this).backingMap.size;
    }
}
