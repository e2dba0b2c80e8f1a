/*
 * Live view of an IndexedHashMap's values: clear, contains, isEmpty, iteration and removal all go
 * straight to the map, so any change through the view changes the map. Adding throws
 * UnsupportedOperationException. Removal calls ensureMutable on the map first, then removes by the
 * index that indexOf returns, and a negative index means the value is absent and the method
 * returns false. Bulk removal and retention call ensureMutable and then use BaseCollection's
 * versions.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends BaseCollection implements Collection {
    public final IndexedHashMap backingMap;

    public MapValuesCollection(IndexedHashMap backingMap) {
        super();
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        // A null argument fails at getClass before the UnsupportedOperationException is thrown.
        elements.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return backingMap.containsValue(element);
    }

    @Override
    public final boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        backingMap.getClass();
        return new IndexedHashMap.ValueIterator(backingMap);
    }

    @Override
    public final boolean remove(Object element) {
        backingMap.ensureMutable();
        int index = backingMap.indexOf(element);
        if (index < 0) {
            return false;
        }
        backingMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        backingMap.ensureMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        backingMap.ensureMutable();
        return super.retainAll(elements);
    }
}
