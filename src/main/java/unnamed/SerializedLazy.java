package unnamed;

import java.io.Serializable;

/**
 * A lazy value that is already computed: the form in which the lazies are serialized.
 */
public final class SerializedLazy implements Tracker2, Serializable {
    private static final long serialVersionUID = 0L;

    public final Object value;

    public SerializedLazy(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
