package unnamed;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
