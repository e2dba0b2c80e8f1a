package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ProviderSupplier extends Lambda implements ValueSupplier {
    public static final ProviderSupplier instance = new ProviderSupplier(0);

    @Override
    public final Object supply() {
        // Every call returns the same EmptyCollections.EMPTY value.
        return EmptyCollections.EMPTY;
    }

    public ProviderSupplier(int i) {
        super(i);
    }
}
