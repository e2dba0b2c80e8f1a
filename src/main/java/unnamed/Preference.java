/*
 * Immutable key with an optional Long value and value-based equality; the boolean constructor
 * stores true as 1 and false as 0.
 */
package unnamed;

public final class Preference {

    public final String key;

    public final Long value;

    public Preference(String str, boolean z) {
        this(str, Long.valueOf(z ? 1L : 0L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        if (!ObjectUtils.areEqual(this.key, preference.key)) {
            return false;
        }
        return ObjectUtils.areEqual(this.value, preference.value);
    }

    @Override
    public final int hashCode() {
        // Combines the key's hash times 31 with the value's hash, using 0 for a null value,
        // matching equals.
        int hashCode = this.key.hashCode() * 31;
        Long l = this.value;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }

    public Preference(String str, Long l) {
        // getClass() throws NullPointerException on a null key, so key is never null and hashCode
        // can use it directly.
        str.getClass();
        this.key = str;
        this.value = l;
    }
}
