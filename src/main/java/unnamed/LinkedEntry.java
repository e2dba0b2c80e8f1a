/*
 * Holds one fixed key–value pair. The public before and after links are never set in this class;
 * they start null and are assigned from outside to chain entries.
 */
package unnamed;

import java.util.Map;

// Read-only map entry that links to its neighbouring entries.
public final class LinkedEntry implements Map.Entry {

    public final Object key;

    public final Object value;

    public LinkedEntry before;

    public LinkedEntry after;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Equality holds only for the same object or another LinkedEntry with an equal key and value.
     * Key and value must be non-null, because both equals and hashCode call methods on them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LinkedEntry) {
                LinkedEntry other = (LinkedEntry) obj;
                if (this.key.equals(other.key) && this.value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Uses the XOR of the two hashes; for Integer key 3 and value 5, the result is 3 ^ 5 = 6.
     */
    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        int valueHash = this.value.hashCode();
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    /**
     * Renders as key=value, for example "a=1".
     */
    @Override
    public final String toString() {
        Object keyObj = this.key;
        StringBuilder sb = new StringBuilder();
        sb.append(keyObj);
        sb.append("=");
        sb.append(this.value);
        return sb.toString();
    }
}
