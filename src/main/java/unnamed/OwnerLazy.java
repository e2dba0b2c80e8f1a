/*
 * Zero-argument lambda whose getValue2 returns ErrorLogger.e applied to the stored ViewModelHost,
 * evaluated on each call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class OwnerLazy extends Lambda implements ValueSupplier {
    public final ViewModelHost owner;
    public OwnerLazy(ViewModelHost delegateOwner) {
        super(0);
        this.owner = delegateOwner;
    }

    @Override
    public final Object getValue2() {
        return ErrorLogger.e(this.owner);
    }
}
