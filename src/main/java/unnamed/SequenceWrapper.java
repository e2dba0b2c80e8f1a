package unnamed;

/**
 * A member scope made on first use from its supplier (a type parameter's scope of its upper
 * bounds); every lookup is handed on to that scope.
 */
public final class SequenceWrapper extends DelegatingLookup {
    private final ValueSupplier supplier;
    private KeyedDataSource scope;

    public SequenceWrapper(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public synchronized KeyedDataSource delegate() {
        if (this.scope == null) {
            this.scope = (KeyedDataSource) this.supplier.getValue2();
        }
        return this.scope;
    }
}
