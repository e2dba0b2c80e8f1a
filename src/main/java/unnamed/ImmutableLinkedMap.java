/*
 * Insertion-ordered map that can be frozen. Every mutating method calls ensureMutable first. put
 * and putAll also reject null keys and values. equals and hashCode compare byte-array keys and
 * values by content rather than by identity. EMPTY is a shared frozen instance, and mutableCopy
 * produces an editable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap<Object, Object> {
    // Shared empty instance that rejects every change.
    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
    /**
     * This flag is set to true only by the no-argument constructor and mutableCopy.
     */
    public boolean mutable;

    static {
        // Runs after the no-argument constructor has set the flag to true, so EMPTY ends up
        // frozen.
        EMPTY.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    /**
     * The flag stays at its default of false, so a map built here starts frozen.
     */
    public ImmutableLinkedMap(Map map) {
        super(map);
    }

    public void ensureMutable() {
        if (!this.mutable) {
            // A frozen map rejects the change through Preconditions2.throwUnsupported before any
            // state is touched.
            Preconditions2.throwUnsupported();
        }
    }

    public ImmutableLinkedMap mutableCopy() {
        // An empty source simply gets a fresh mutable map instead of a copy.
        if (isEmpty()) {
            return new ImmutableLinkedMap();
        }
        ImmutableLinkedMap gg = new ImmutableLinkedMap((Map) this);
        gg.mutable = true;
        return gg;
    }

    public void clear() {
        ensureMutable();
        super.clear();
    }

    public Set<Map.Entry<Object, Object>> entrySet() {
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    /**
     * Two maps are equal when they have the same size and every key here is present there with an
     * equal value. byte[] values are compared element by element, and other values with equals.
     */
    public boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            for (Map.Entry entry : entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object value2 = map.get(entry.getKey());
                if (value instanceof byte[] && value2 instanceof byte[]) {
                    if (!Arrays.equals((byte[]) value, (byte[]) value2)) {
                        return false;
                    }
                } else if (!value.equals(value2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The result is the sum of (key hash XOR value hash) over all entries, so insertion order does
     * not change it. A byte[] hash starts at its length and folds in each byte as h*31+b. Example:
     * {1,2} gives 2*31+1 = 63, then 63*31+2 = 1955. A zero key hash becomes 1, and a zero value
     * hash keeps the default of 1.
     */
    public int hashCode() {
        int hashCode = 0;
        for (Map.Entry entry : entrySet()) {
            Object key = entry.getKey();
            int keyHash;
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                keyHash = bytes.length;
                for (int index = 0; index < bytes.length; index++) {
                    keyHash = keyHash * 31 + bytes[index];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            int valueHash = 1;
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                int bytesHash = bytes.length;
                for (int index = 0; index < bytes.length; index++) {
                    bytesHash = bytesHash * 31 + bytes[index];
                }
                if (bytesHash != 0) {
                    valueHash = bytesHash;
                }
            } else {
                valueHash = value.hashCode();
            }
            hashCode += keyHash ^ valueHash;
        }
        return hashCode;
    }

    public Object put(Object obj, Object obj2) {
        ensureMutable();
        Objects.requireNonNull(obj);
        Objects.requireNonNull(obj2);
        return super.put(obj, obj2);
    }

    public void putAll(Map map) {
        ensureMutable();
        // Every key and value is checked before copying, so a null aborts the call before any
        // entry is inserted.
        for (Object obj : map.keySet()) {
            Objects.requireNonNull(obj);
            Objects.requireNonNull(map.get(obj));
        }
        super.putAll(map);
    }

    public Object remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }
}
