/*
 * Holds a lazily computed value through a SoftReference. getValue2 returns the cached value while
 * the garbage collector keeps it, and otherwise reruns the initializer and caches the new result.
 * A null result is stored as the CallbackHolder.callbackFactory sentinel, so null is cached
 * instead of recomputed.
 */
package unnamed;

import java.lang.ref.SoftReference;

public class SoftLazyValue extends CallbackHolder implements ValueSupplier {
    public final ValueSupplier initializer;
    public volatile SoftReference softValue = null;

    public SoftLazyValue(Object initialValue, ValueSupplier referenceInitializer) {
        if (referenceInitializer == null) {
            Logger2.fail("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
            // throw null raises a NullPointerException once Logger2.fail returns.
            throw null;
        }
        this.initializer = referenceInitializer;
        if (initialValue != null) {
            this.softValue = new SoftReference(initialValue);
        }

    }

    @Override
    public final Object getValue2() {
        Object NULL_VALUE = CallbackHolder.callbackFactory;
        SoftReference<Object> currentReference = this.softValue;
        // A cleared reference and a missing one are treated alike: both lead to recomputation.
        Object result = currentReference != null ? currentReference.get() : null;
        if (result != null) {
            return result == NULL_VALUE ? null : result;
        } else {
            Object value = this.initializer.getValue2();
            SoftReference<Object> newReference = new SoftReference(value == null ? NULL_VALUE : value);
            this.softValue = (SoftReference) newReference;
            return value;
        }
    }
}
