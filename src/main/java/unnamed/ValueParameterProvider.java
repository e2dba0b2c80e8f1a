/*
 * Zero-argument lambda that returns the argument at a fixed index of source's arguments. The list
 * is read on each call, not at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ValueParameterProvider extends Lambda implements ValueSupplier {
    public final int index;
    public final TypeWithArguments source;

    public ValueParameterProvider(TypeWithArguments source, int i) {
        super(0);
        this.source = source;
        this.index = i;
    }

    @Override
    public final Object getValue2() {
        return this.source.getArguments().get(this.index);
    }
}
