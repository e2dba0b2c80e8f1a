/*
 * Equality follows the Map.Entry contract, so a node equals any entry, from any map, with an equal
 * key and value, a null matching only a null. The key is fixed at construction, while the value
 * changes through setValue, which hands back the previous value.
 */
package unnamed;

import java.util.Map;

/**
 * One entry of a NodeMap: its key and value, and its neighbours in insertion order.
 */
public final class MapNode implements Map.Entry {
    public final Object key;
    public Object value;
    public MapNode previous;
    public MapNode next;

    public MapNode(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return (this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey()))
                && (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()));
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, with a null counting as 0: key "a" with a null value hashes to
        // "a".hashCode().
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
