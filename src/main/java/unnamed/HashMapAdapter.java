package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Sorted map of the extension fields of FieldSetMessage, built like SmallSortedMap: up to capacity entries sit in
 * a sorted list and the rest in a TreeMap whose keys are all greater than the list's. It also keeps the overflow
 * in descending order, and both overflow maps are made unmodifiable when the message is finalized.
 */
public final class HashMapAdapter extends AbstractMap {
    public final int capacity;
    public volatile MapViewSet entrySetView;
    public boolean immutable;
    public List entries = Collections.emptyList();
    public Map overflow = Collections.emptyMap();
    public Map descendingOverflowMap = Collections.emptyMap();

    public HashMapAdapter(int capacity) {
        this.capacity = capacity;
    }

    // Returns the index of the key in the sorted entries, or -(insertion point + 1) if absent.
    public final int indexOfKey(Comparable key) {
        int high = this.entries.size() - 1;
        if (high >= 0) {
            int last = key.compareTo(((Entry) this.entries.get(high)).key);
            if (last > 0) {
                return -(high + 2);
            }
            if (last == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((Entry) this.entries.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry arrayEntryAt(int index) {
        return (Map.Entry) this.entries.get(index);
    }

    public final Iterable overflowEntrySet() {
        return this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet();
    }

    public final SortedMap overflowMap() {
        checkMutable();
        // Replaces the immutable empty placeholders with TreeMaps on first use.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflowMap = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = indexOfKey(key);
        if (index >= 0) {
            return ((Entry) this.entries.get(index)).setValue(value);
        }
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.capacity);
        }
        int insertAt = -(index + 1);
        if (insertAt >= this.capacity) {
            return overflowMap().put(key, value);
        }
        // The list is full: its last entry moves to the overflow.
        if (this.entries.size() == this.capacity) {
            Entry last = (Entry) this.entries.remove(this.capacity - 1);
            overflowMap().put(last.key, last.value);
        }
        this.entries.add(insertAt, new Entry(this, key, value));
        return null;
    }

    public final Object removeEntryAt(int index) {
        checkMutable();
        Object value = ((Entry) this.entries.remove(index)).value;
        // The smallest overflow key refills the freed slot and keeps the list sorted.
        if (!this.overflow.isEmpty()) {
            java.util.Iterator it = overflowMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) it.next();
            this.entries.add(new Entry(this, (Comparable) next.getKey(), next.getValue()));
            it.remove();
        }
        return value;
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
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        return indexOfKey(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new MapViewSet(this, 2);
        }
        return this.entrySetView;
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = indexOfKey(comparable);
        if (index >= 0) {
            return ((Entry) this.entries.get(index)).value;
        }
        return this.overflow.get(comparable);
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = indexOfKey(comparable);
        if (index >= 0) {
            return removeEntryAt(index);
        }
        if (!this.overflow.isEmpty()) {
            return this.overflow.remove(comparable);
        }
        return null;
    }

    @Override
    public final int size() {
        return this.entries.size() + this.overflow.size();
    }

    /** One entry of the sorted list; setValue fails once the map is immutable. */
    public static final class Entry implements Map.Entry, Comparable {
        public final HashMapAdapter map;
        public final Comparable key;
        public Object value;

        public Entry(HashMapAdapter map, Comparable key, Object value) {
            this.map = map;
            this.key = key;
            this.value = value;
        }

        @Override
        public final int compareTo(Object other) {
            return this.key.compareTo(((Entry) other).key);
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) other;
            Object otherKey = entry.getKey();
            Object otherValue = entry.getValue();
            return (this.key == null ? otherKey == null : this.key.equals(otherKey))
                    && (this.value == null ? otherValue == null : this.value.equals(otherValue));
        }

        @Override
        public final Object getKey() {
            return this.key;
        }

        @Override
        public final Object getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            int keyHash = this.key == null ? 0 : this.key.hashCode();
            return keyHash ^ (this.value == null ? 0 : this.value.hashCode());
        }

        @Override
        public final Object setValue(Object newValue) {
            this.map.checkMutable();
            Object old = this.value;
            this.value = newValue;
            return old;
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }
}
