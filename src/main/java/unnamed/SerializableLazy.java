/*
 * Computes a value lazily, only once, from a ValueSupplier, with
 * HomeCardController.INSTANCE_ELEVEN marking the not-yet-computed state. Serialization writes a
 * SerializedLazy proxy that holds the computed value, and direct deserialization of this class is
 * refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializableLazy implements Tracker2, Serializable {
    public ValueSupplier initializer;
    public Object value;

    public SerializableLazy(ValueSupplier valueSupplier) {
        valueSupplier.getClass();
        this.initializer = valueSupplier;
        // A sentinel is used instead of null, so a supplier that returns null still counts as
        // computed.
        this.value = HomeCardController.INSTANCE_ELEVEN;
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        // Forces the computation so the proxy carries the real value.
        return new SerializedLazy(getValue());
    }

    @Override
    public final boolean isInitialized() {
        return this.value != HomeCardController.INSTANCE_ELEVEN;
    }

    @Override
    public final Object getValue() {
        Object current = this.value;
        Object uninitialized = HomeCardController.INSTANCE_ELEVEN;
        if (current == uninitialized) {
            ValueSupplier valueSupplier = this.initializer;
            valueSupplier.getClass();
            Object computed = valueSupplier.getValue2();
            this.value = computed;
            // Drops the supplier after first use so it can be collected; later calls return the
            // stored value.
            this.initializer = null;
            return computed;
        }
        return current;
    }

    @Override
    public final String toString() {
        if (isInitialized()) {
            // toString never triggers the computation.
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
