/*
 * Map key that pairs an object, compared by reference and not by equals, with an int slot. The
 * hash uses System.identityHashCode, so it matches that equality: two keys for the same object and
 * slot 3 are equal and hash alike.
 */
package unnamed;

public final class IdentityKey {
    public final Object target;
    public final int slot;

    public IdentityKey(Object target, int slot) {
        super();
        this.target = target;
        this.slot = slot;
    }

    public final boolean equals(Object object) {
        if (!(object instanceof IdentityKey)) {
            return false;
        }
        IdentityKey other = (IdentityKey)object;
        return target == other.target && slot == other.slot;
    }

    public final int hashCode() {
        return System.identityHashCode(target) * 65535 + slot;
    }
}
