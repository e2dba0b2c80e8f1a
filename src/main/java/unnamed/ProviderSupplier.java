/*
 * Shared zero-argument ValueSupplier whose value is an empty, read-only list.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ProviderSupplier extends Lambda implements ValueSupplier {
    public static final ProviderSupplier instance = new ProviderSupplier(0);

    @Override
    public final Object getValue2() {
        // Every call returns the same shared empty list.
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public ProviderSupplier(int i) {
        super(i);
    }
}
