package unnamed;

// A separator text as SharedStateHolder builds it; nothing reads it back, so it only holds its text.
public final class Delimiter {
    public final String value;

    public Delimiter(String value) {
        this.value = value;
    }
}
