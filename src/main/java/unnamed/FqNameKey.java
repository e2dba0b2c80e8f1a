package unnamed;

/**
 * A fully qualified name as a key (UiHelper.toMutableClass looks read-only collections up by it);
 * two keys with the same name are equal.
 */
public final class FqNameKey {
    public final String fqName;

    public FqNameKey(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FqNameKey && ((FqNameKey) other).fqName.equals(this.fqName);
    }

    @Override
    public final int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public final String toString() {
        return this.fqName;
    }
}
