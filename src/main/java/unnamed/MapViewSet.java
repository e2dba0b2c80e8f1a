/*
 * Set view over a map, with the map type chosen by kind: 0 for ArrayMap, 1 for SmallSortedMap, and
 * any other value for HashMapAdapter. Kinds 1 and 2 handle entries by key and value against the
 * backing map, so changes made through the set change the map. Kind 0 falls back to the
 * AbstractSet defaults for add, clear, contains and remove, which work through the iterator; for
 * add, that default throws UnsupportedOperationException.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapViewSet extends AbstractSet {
    public final int kind;
    public final Map backingMap;

    public MapViewSet(Map map, int i) {
        this.kind = i;
        this.backingMap = map;
    }

    /**
     * Puts the entry only when its key is not already mapped to an equal value and returns true in
     * that case; a key held with a different value is overwritten. Keys must be Comparable or the
     * cast throws ClassCastException.
     */
    @Override
    public boolean add(Object o) {
        boolean changed = false;
        switch (kind) {
            case 1:
                Map.Entry entry = (Map.Entry) o;
                if (!contains(entry)) {
                    ((SmallSortedMap) backingMap).putEntry((Comparable) entry.getKey(), entry.getValue());
                    changed = true;
                }
                return changed;
            case 2:
                Map.Entry entry2 = (Map.Entry) o;
                if (!contains(entry2)) {
                    ((HashMapAdapter) backingMap).putEntry((Comparable) entry2.getKey(), entry2.getValue());
                    changed = true;
                }
                return changed;
            default:
                return super.add(o);
        }
    }

    @Override
    public void clear() {
        switch (kind) {
            case 1:
                ((SmallSortedMap) backingMap).clear();
                return;
            case 2:
                ((HashMapAdapter) backingMap).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 1:
                Map.Entry entry = (Map.Entry) o;
                Object obj = ((SmallSortedMap) backingMap).get(entry.getKey());
                Object value = entry.getValue();
                // Null-safe equality: when get yields null and the entry's value is null, the
                // entry counts as present, so an absent key cannot be told apart from a stored
                // null.
                if (obj == value || (obj != null && obj.equals(value))) {
                    return true;
                }
                return false;
            case 2:
                Map.Entry entry2 = (Map.Entry) o;
                Object obj2 = ((HashMapAdapter) backingMap).get(entry2.getKey());
                Object value2 = entry2.getValue();
                if (obj2 == value2 || (obj2 != null && obj2.equals(value2))) {
                    return true;
                }
                return false;
            default:
                return super.contains(o);
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return new MapEntryIterator((ArrayMap) backingMap);
            case 1:
                return new DelegatingEntryIterator((SmallSortedMap) backingMap, 0);
            default:
                // Every kind other than 0 and 1 iterates a HashMapAdapter; the second argument
                // picks the DelegatingEntryIterator variant that matches the map type.
                return new DelegatingEntryIterator((HashMapAdapter) backingMap, 1);
        }
    }

    /**
     * Removes the key only if it is currently mapped to an equal value, so an entry with the same
     * key and a different value leaves the map unchanged and returns false.
     */
    @Override
    public boolean remove(Object o) {
        switch (kind) {
            case 1:
                Map.Entry entry = (Map.Entry) o;
                if (contains(entry)) {
                    ((SmallSortedMap) backingMap).remove(entry.getKey());
                    return true;
                }
                return false;
            case 2:
                Map.Entry entry2 = (Map.Entry) o;
                if (contains(entry2)) {
                    ((HashMapAdapter) backingMap).remove(entry2.getKey());
                    return true;
                }
                return false;
            default:
                return super.remove(o);
        }
    }

    /**
     * Size comes straight from the backing map, so it always matches what the iterator walks.
     */
    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return ((ArrayMap) backingMap).size();
            case 1:
                return ((SmallSortedMap) backingMap).size();
            default:
                return ((HashMapAdapter) backingMap).size();
        }
    }
}
