/*
 * A map entry whose equals and hashCode follow the Map.Entry contract, so it can equal an entry of
 * any other map type that has the same key and value. Ordering compares keys only.
 */
package unnamed;

import java.util.Map;

/**
 * One entry of the sorted list part of a SmallSortedMap. Entries order by key, and setValue
 * fails once the map is immutable.
 */
public final class SmallEntry implements Map.Entry, Comparable {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public SmallEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // A non-SmallEntry argument throws ClassCastException, and a null key here throws
        // NullPointerException.
        return this.key.compareTo(((SmallEntry) other).key);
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
        // Both parts compare null-safely, so two entries with null values are equal when their
        // keys match.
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
        Comparable comparable = this.key;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // XOR of the two hashes, with null counted as 0. For example, key hash 5 and value hash 3
        // give 5 ^ 3 = 6.
        return keyHash ^ (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final Object setValue(Object newValue) {
        // The map's mutability check runs before the old value is replaced.
        this.map.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
