package unnamed;

public final class IdentityKey2 {
    public final Object key;
    public final int index;

    public IdentityKey2(int i, ObjectKey2 objectKey2) {
        this.key = objectKey2;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey2)) {
            return false;
        }
        IdentityKey2 identityKey3 = (IdentityKey2) obj;
        // Keys are compared by reference, not equals(), so two equal but distinct objects give
        // different keys.
        return this.key == identityKey3.key && this.index == identityKey3.index;
    }

    @Override
    public final int hashCode() {
        // This uses the identity hash, to stay consistent with the == test above.
        return (System.identityHashCode(this.key) * 65535) + this.index;
    }
}
