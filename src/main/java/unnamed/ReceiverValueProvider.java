/*
 * Zero-argument Kotlin lambda that serves as a Supplier2 and returns the same ReceiverDescriptor,
 * given at construction, on each call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ReceiverValueProvider extends Lambda implements Supplier2 {
    public final ReceiverDescriptor value;
    public final int variant;

    public ReceiverValueProvider(ReceiverDescriptor descriptor, int variant) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no parameters.
        super(0);
        this.variant = variant;
        this.value = descriptor;
    }

    @Override
    public final Object getValue2() {
        ReceiverDescriptor descriptor = this.value;
        return descriptor;
    }

}
