/*
 * Keeps keys and values in two parallel lists, so the entry at position i is keys[i] with
 * values[i], and lookups scan the keys by equals. The methods put, remove and clear call
 * checkMutable first and keep both lists the same length, refreshing length and size together.
 * After build() those methods throw, and so does the iterator's remove. The entry set and its
 * iterators read the lists by index on each step rather than copying them.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A map that keeps its entries in insertion order by index, and that build() turns read-only
 * (VisibilityRegistry fills one and builds it). Its key set (MapKeySet2) and values
 * (MapValuesCollection) are live views that remove through the index.
 */
public final class IndexedHashMap extends AbstractMap {
    /**
     * Parallel to values: index i of each list belongs to the same entry, so both lists must be
     * added to and removed from together.
     */
    private final ArrayList keys = new ArrayList();
    private final ArrayList values = new ArrayList();
    /** The number of entries. */
    public int length;
    /** The number of entries, as the values view reads it. */
    public int size;
    /**
     * Only build() sets this, so once a map is built it stays read-only.
     */
    private boolean readOnly;

    /** Makes the map read-only and returns it. */
    public IndexedHashMap build() {
        // Because the check runs first, building a map a second time throws.
        checkMutable();
        this.readOnly = true;
        return this;
    }

    /** Throws UnsupportedOperationException once the map is built. */
    public void checkMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The same check under the name the values view uses. */
    public void ensureMutable() {
        checkMutable();
    }

    /**
     * This is a linear scan by equals, and a null key is found like any other because
     * ArrayList.indexOf handles null.
     */
    public int indexOfKey(Object key) {
        return this.keys.indexOf(key);
    }

    /** The index of the first entry holding value, or -1. */
    public int indexOf(Object value) {
        return this.values.indexOf(value);
    }

    /**
     * remove and IndexIterator.remove call checkMutable before they reach this method. Later
     * entries shift down one place, so removing index 1 of [a, b, c] leaves [a, c].
     */
    public void removeAt(int index) {
        this.keys.remove(index);
        this.values.remove(index);
        // Both counters are recomputed from the key list, so they stay equal to the number of
        // entries.
        this.length = this.keys.size();
        this.size = this.length;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        return indexOf(value) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = indexOfKey(key);
        // A missing key and a key mapped to null both give null here, and containsKey tells the
        // two apart.
        return index < 0 ? null : this.values.get(index);
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        int index = indexOfKey(key);
        // An existing key keeps its position; only its value is replaced, and the old value is
        // returned.
        if (index >= 0) {
            return this.values.set(index, value);
        }
        // New keys go at the end, and this is what keeps the insertion order.
        this.keys.add(key);
        this.values.add(value);
        this.length = this.keys.size();
        this.size = this.length;
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        // The old value is read before removeAt, because removeAt shifts the lists.
        Object old = this.values.get(index);
        removeAt(index);
        return old;
    }

    @Override
    public void clear() {
        checkMutable();
        this.keys.clear();
        this.values.clear();
        this.length = 0;
        this.size = 0;
    }

    @Override
    public Set keySet() {
        return new MapKeySet2(this);
    }

    @Override
    public java.util.Collection values() {
        return new MapValuesCollection(this);
    }

    @Override
    public Set entrySet() {
        // A fresh view is built on each call, and its size reads the map's counter, so it follows
        // later changes.
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new EntryIterator(IndexedHashMap.this);
            }

            @Override
            public int size() {
                return IndexedHashMap.this.size;
            }
        };
    }

    /** Walks the entries by index; remove takes out the entry last returned. */
    public abstract static class IndexIterator implements Iterator {
        public final IndexedHashMap map;
        public int index;
        public int lastIndex = -1;

        public IndexIterator(IndexedHashMap map) {
            this.map = map;
        }

        @Override
        public boolean hasNext() {
            // length is read on each call, so an entry removed through this iterator does not make
            // it run past the new end.
            return this.index < this.map.length;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // lastIndex records which entry a following remove should take out.
            this.lastIndex = this.index++;
            return itemAt(this.lastIndex);
        }

        public abstract Object itemAt(int index);

        @Override
        public void remove() {
            if (this.lastIndex < 0) {
                throw new IllegalStateException();
            }
            this.map.checkMutable();
            this.map.removeAt(this.lastIndex);
            // The entry after the removed one has shifted into lastIndex, so stepping back there
            // makes next return it instead of skipping it. For example, after next returns index
            // 2, index is 3; remove then sets index back to 2, where the old index 3 entry now
            // sits.
            this.index = this.lastIndex;
            // This is reset so that a second remove without a next in between throws
            // IllegalStateException.
            this.lastIndex = -1;
        }
    }

    public static final class KeyIterator extends IndexIterator {
        public KeyIterator(IndexedHashMap map) {
            super(map);
        }

        @Override
        public Object itemAt(int index) {
            return this.map.keys.get(index);
        }
    }

    public static final class ValueIterator extends IndexIterator {
        public ValueIterator(IndexedHashMap map) {
            super(map);
        }

        @Override
        public Object itemAt(int index) {
            return this.map.values.get(index);
        }
    }

    public static final class EntryIterator extends IndexIterator {
        public EntryIterator(IndexedHashMap map) {
            super(map);
        }

        @Override
        public Object itemAt(int index) {
            // Each call builds a new immutable pair, so setValue on the returned entry throws
            // instead of writing back into the map.
            return new SimpleImmutableEntry(this.map.keys.get(index), this.map.values.get(index));
        }
    }
}
