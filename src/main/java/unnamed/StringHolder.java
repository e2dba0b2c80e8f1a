package unnamed;

import androidx.core.util.Supplier;

/**
 * Holds one value. Kind 2 is the constant supplier that a lazy supplier puts in its own place once
 * it has worked its value out, so later reads get the same value without working it out again.
 */
public final class StringHolder implements Supplier {
    public final Object value;

    public StringHolder(String value) {
        this.value = value;
    }

    public StringHolder(Object value, int kind) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final String toString() {
        return (String) this.value;
    }
}
