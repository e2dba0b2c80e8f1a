/*
 * Sorted map that keeps up to capacity entries with the smallest keys in a list searched by binary
 * search, and spills the rest into a TreeMap. putEntry and removeEntryAt move the boundary entry
 * across so that every listed key sorts below every overflow key, and the list is full whenever
 * overflow is non-empty. Both stores begin as shared empty collections and are swapped for
 * writable ones on first write. Once immutable is set, mutators throw.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int INITIAL_SIZE = 0;
    /**
     * Maximum number of entries held in the sorted list. Further entries go to overflow.
     */
    public final int capacity;
    public volatile MapViewSet entrySetView;
    public boolean immutable;
    public List entries = Collections.emptyList();
    public Map overflow = Collections.emptyMap();

    public SmallSortedMap(int capacity) {
        this.capacity = capacity;
    }

    // Returns the index of the key in the sorted entries, or -(insertion point + 1) if absent.
    public final int indexOfKey(Comparable key) {
        int size = this.entries.size() - 1;
        if (size >= 0) {
            // Checking the last key first makes ascending appends cheap. For example, with keys
            // [2, 5, 9], key 12 returns -(2+2) = -4, which is insertion point 3.
            int compareTo = key.compareTo(((SmallEntry) this.entries.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = key.compareTo(((SmallEntry) this.entries.get(i2)).key);
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 > 0) {
                i = i2 + 1;
            } else {
                return i2;
            }
        }
        // Example with keys [2, 5, 9] and key 6: the search ends with i = 2, so it returns -3,
        // which is insertion point 2.
        return -(i + 1);
    }

    /**
     * Throws UnsupportedOperationException once immutable is set. Every mutator checks this before touching
     * state.
     */
    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        Preconditions2.throwUnsupported();
    }

    public final Iterable nonEmptyEntries() {
        if (this.overflow.isEmpty()) {
            return BlockTableG.EMPTY_ITERABLE;
        }
        return this.overflow.entrySet();
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return indexOfKey(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final SortedMap overflowMap() {
        checkMutable();
        // Replaces the shared empty map with a TreeMap so the overflow stays key-ordered and
        // writable.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
        }
        return (SortedMap) this.overflow;
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            // An existing key keeps its slot, and the result is whatever SmallEntry.setValue
            // returns.
            return ((SmallEntry) this.entries.get(indexOfKey)).setValue(obj);
        }
        checkMutable();
        // The shared empty list is swapped for an ArrayList sized to capacity on first insert.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.capacity);
        }
        int i = -(indexOfKey + 1);
        // An insertion point at or past capacity can only occur when the list is full and the key
        // sorts after every listed key, so the key belongs in overflow.
        if (i >= this.capacity) {
            return overflowMap().put(comparable, obj);
        }
        // The array part is full: move its last entry to the overflow map.
        if (this.entries.size() == this.capacity) {
            SmallEntry remove = (SmallEntry) this.entries.remove(this.capacity - 1);
            overflowMap().put(remove.key, remove.value);
        }
        this.entries.add(i, new SmallEntry(this, comparable, obj));
        return null;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new MapViewSet(this, 1);
        }
        return this.entrySetView;
    }

    public final Object removeEntryAt(int i) {
        checkMutable();
        // Removal leaves a gap, so the smallest overflow entry (the TreeMap's first) moves to the
        // end of the list. This keeps every listed key below every overflow key.
        Object obj = ((SmallEntry) this.entries.remove(i)).value;
        if (!this.overflow.isEmpty()) {
            Iterator it = overflowMap().entrySet().iterator();
            List list = this.entries;
            Map.Entry next = (Map.Entry) it.next();
            list.add(new SmallEntry(this, (Comparable) next.getKey(), next.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return ((SmallEntry) this.entries.get(indexOfKey)).value;
        }
        return this.overflow.get(comparable);
    }

    @Override
    public final Object put(Object k, Object v) {
        // Keys must be OrderedItem, and any other key type throws ClassCastException.
        return putEntry((OrderedItem) k, v);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return removeEntryAt(indexOfKey);
        }
        // Removing from overflow needs no rebalancing because the list is unaffected.
        if (!this.overflow.isEmpty()) {
            return this.overflow.remove(comparable);
        }
        return null;
    }

    @Override
    public final int size() {
        return this.overflow.size() + this.entries.size();
    }
}
