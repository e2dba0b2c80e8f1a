package unnamed;

/**
 * A string value kept together with the kind of entry it was stored as (the suppliers of
 * ConstantStringSupplier store theirs with kind 2).
 */
public final class TextEntry {
    public final String value;
    public final int kind;

    public TextEntry(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
