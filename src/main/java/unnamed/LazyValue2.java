/*
 * Computes a value lazily, once, with double-checked locking. cachedValue holds the sentinel
 * HomeCardController.INSTANCE_ELEVEN until the first getValue call runs the supplier. After that
 * the result is cached and the supplier is released. Serialization writes the computed value
 * instead of the lazy wrapper.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class LazyValue2 implements Tracker2, Serializable {

    /**
     * Volatile, so the unlocked first read in getValue sees a value published by another thread.
     */
    public volatile Object cachedValue;
    public ValueSupplier initializer;
    public final Object lock;

    public LazyValue2(ValueSupplier initializer, Object obj) {
        // getClass() throws NullPointerException for a null supplier, so a null supplier is
        // rejected at construction.
        initializer.getClass();
        this.initializer = initializer;
        this.cachedValue = HomeCardController.INSTANCE_ELEVEN;
        // With no lock object given, the instance synchronizes on itself.
        this.lock = obj == null ? this : obj;
    }

    // Default-argument form: bit 2 of the mask drops the given lock
    public LazyValue2(ValueSupplier initializer, Object obj, int mask, DefaultConstructorMarker marker) {
        this(initializer, (mask & 2) != 0 ? null : obj);
    }

    /**
     * Serializing calls getValue, so writing an uninitialized instance forces the supplier to run
     * first.
     */
    private final Object writeReplace() {
        return new SerializedLazy(getValue());
    }

    @Override
    public boolean isInitialized() {
        return cachedValue != HomeCardController.INSTANCE_ELEVEN;
    }

    @Override
    public Object getValue() {
        Object obj = this.cachedValue;
        HomeCardController instance = HomeCardController.INSTANCE_ELEVEN;
        if (obj != instance) {
            return obj;
        }
        synchronized (this.lock) {
            Object obj2 = this.cachedValue;
            // The second check under the lock means that a thread losing the race returns the
            // winner's value, so the supplier runs at most once.
            if (obj2 == instance) {
                ValueSupplier supplier = this.initializer;
                supplier.getClass();
                obj = supplier.getValue2();
                this.cachedValue = obj;
                this.initializer = null;
            } else {
                obj = obj2;
            }
        }
        return obj;
    }

    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
