/*
 * Map.Entry with a fixed key and a replaceable value.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class KeyValuePair2 implements Map.Entry, KMappedMarker {
    public final Object key;
    public Object value;

    public KeyValuePair2(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality accepts any Map.Entry implementation, comparing key and value through
        // ObjectUtils.areEqual.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return ObjectUtils.areEqual(other.getKey(), key)
            && ObjectUtils.areEqual(other.getValue(), value);
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // Both key and value must be non-null here, or ObjectUtils.throwNpe is called.
        int keyHash = 0;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            ObjectUtils.throwNpe();
            throw null;
        }
        int valueHash;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            ObjectUtils.throwNpe();
            throw null;
        }
        // Sums the two hashes plus 527, so a key hash of 3 and a value hash of 4 give 534.
        return keyHash + valueHash + 527;
    }

    @Override
    public final Object setValue(Object newValue) {
        value = newValue;
        return newValue;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
