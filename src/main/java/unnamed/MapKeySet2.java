/*
 * Live key view of an IndexedHashMap: reads and removals go straight to the map, and adding is
 * refused. Every mutating call checks the map's mutability before touching it, so a read-only map
 * rejects changes through this view too.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet2 extends BaseSizedSet implements Set {
    public final IndexedHashMap map;

    public MapKeySet2(IndexedHashMap indexedHashMap) {
        super(0);
        indexedHashMap.getClass();
        this.map = indexedHashMap;
    }

    @Override // unnamed.BaseSizedSet
    public final int getSize() {
        // Size is the map's length field, so it always matches the map without counting.
        return this.map.length;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        // A null collection fails with a NullPointerException before the
        // UnsupportedOperationException.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.BaseSizedSet, java.util.Collection, java.util.Set
    public final void clear() {
        // Clearing the view empties the entire map, values included.
        this.map.clear();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // unnamed.BaseSizedSet, java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator<Object> iterator() {
        IndexedHashMap indexedHashMap = this.map;
        indexedHashMap.getClass();
        // Iteration runs over the map's own keys, so changes to the map show up in this view.
        return new IndexedHashMap.KeyIterator(indexedHashMap);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        IndexedHashMap indexedHashMap = this.map;
        // Mutability is checked before the lookup, so removing an absent key from a read-only map
        // still fails.
        indexedHashMap.checkMutable();
        int index = indexedHashMap.indexOfKey(obj);
        // A negative index means the key is absent; the map is left unchanged and false is
        // returned.
        if (index < 0) {
            return false;
        }
        indexedHashMap.removeAt(index);
        return true;
    }

    @Override // unnamed.BaseSizedSet, java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        // Mutability is checked up front, so a read-only map fails even when nothing would be
        // removed.
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override // unnamed.BaseSizedSet, java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
