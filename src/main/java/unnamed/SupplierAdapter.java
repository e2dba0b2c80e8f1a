package unnamed;

/**
 * A supplier as a one-argument function. Kind 1 (StreamFactory.fromSource): each call ignores the
 * previous value and asks the supplier for the next one.
 */
public final class SupplierAdapter implements Function1 {
    public final int kind;
    public final ValueSupplier supplier;

    public SupplierAdapter(int kind, ValueSupplier supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 1:
                return this.supplier.getValue();
            default:
                return null;
        }
    }
}
