/*
 * Builds a ReflectKotlinClass from the held facade's javaClass on each getValue call, and nothing
 * is cached between calls.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ClassValueSupplier extends Lambda implements ValueSupplier {
    public final FacadeHolder holder;

    public ClassValueSupplier(FacadeHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object getValue() {
        return ReflectKotlinClass.Factory.create(this.holder.javaClass);
    }
}
