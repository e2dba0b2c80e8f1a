/*
 * One reusable object that is both the iterator over a SimpleArrayMap and the Map.Entry it
 * returns. next advances index and returns this, so every entry method reads the map at the
 * current index. entryValid turns true on next and false after remove. lastIndex is fixed from the
 * size at construction and lowered only by this iterator's own remove, so changes made to the map
 * elsewhere are not tracked.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import androidx.collection.SimpleArrayMap;

import kotlin.jvm.internal.Intrinsics;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public final SimpleArrayMap map;
    /**
     * The highest index still to visit. For example, a size of 3 gives 2, and hasNext turns false
     * once index reaches it.
     */
    public int lastIndex;
    /**
     * Position of the current entry, and -1 before the first next.
     */
    public int index = -1;
    /**
     * False before the first next and after remove. While it is false, the entry methods and
     * remove refuse to run.
     */
    public boolean entryValid = false;

    public MapEntryIterator(SimpleArrayMap map) {
        this.map = map;
        this.lastIndex = map.size() - 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this.entryValid) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                int current = this.index;
                SimpleArrayMap indexedMap = this.map;
                // Follows the Map.Entry rule: the other entry must have the same key and value as
                // the map holds at index.
                if (ObjectUtils.areEqual(entry.getKey(), indexedMap.keyAt(current)) && ObjectUtils.areEqual(entry.getValue(), indexedMap.valueAt(this.index))) {
                    return true;
                }
            }
            return false;
        }
        StringConstantSupplier.throwIllegalState("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.entryValid) {
            return this.map.keyAt(this.index);
        }
        StringConstantSupplier.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.entryValid) {
            return this.map.valueAt(this.index);
        }
        StringConstantSupplier.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // index runs -1, 0, 1, ... and stops one short of lastIndex, because next increments
        // before reading.
        return this.index < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (this.entryValid) {
            int current = this.index;
            SimpleArrayMap indexedMap = this.map;
            Object key = indexedMap.keyAt(current);
            Object value = indexedMap.valueAt(this.index);
            int valueHash = 0;
            int keyHash = key == null ? 0 : key.hashCode();
            if (value != null) {
                valueHash = value.hashCode();
            }
            // The key hash XOR the value hash, with null counting as 0, as Map.Entry.hashCode
            // specifies.
            return keyHash ^ valueHash;
        }
        StringConstantSupplier.throwIllegalState("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        }
        Logger5.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.entryValid) {
            this.map.removeAt(this.index);
            // Both counters step back one, so the next call to next reads the removed position
            // again, and iteration ends one slot sooner.
            this.index--;
            this.lastIndex--;
            this.entryValid = false;
            return;
        }
        Intrinsics.throwIllegalState();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (this.entryValid) {
            // Writes through to the map at the current index and returns whatever setValueAt
            // returns.
            return this.map.setValueAt(this.index, obj);
        }
        StringConstantSupplier.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Formats as key=value. Like the other entry methods, it fails when no entry is current.
        return getKey() + "=" + getValue();
    }
}
