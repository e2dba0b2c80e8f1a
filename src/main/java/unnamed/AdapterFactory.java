package unnamed;

// The JSON reader's factory of standard value adapters, as TypeAdapters holds it; nothing asks it for an adapter, so it only holds its kind.
public final class AdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }
}
