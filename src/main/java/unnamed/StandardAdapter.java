package unnamed;

// One of the JSON reader's standard value adapters (TypeAdapters holds nine by kind); nothing reads or writes through them, so each only holds its kind.
public final class StandardAdapter {
    public final int kind;

    public StandardAdapter(int kind) {
        this.kind = kind;
    }
}
