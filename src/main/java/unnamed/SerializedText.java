package unnamed;

/**
 * A piece of text written into JSON output as it is (such as the separator between root values).
 */
public final class SerializedText {
    public final String value;

    public SerializedText(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
