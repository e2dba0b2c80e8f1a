/*
 * Abstract mutable list that routes size() to computeSize() and remove(int) to removeAt(), so
 * subclasses implement only those two abstract methods.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;
import java.util.List;

public abstract class BaseIndexedList extends AbstractList implements List, KMutableList {

    public BaseIndexedList() {
    }

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    public abstract int computeSize();

    public abstract Object removeAt(int i);

    @Override
    public final int size() {
        return computeSize();
    }

    public BaseIndexedList(int i) {
    }
}
