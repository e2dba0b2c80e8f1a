package unnamed;

/**
 * Asks its supplier once, on the first get, and hands out that same instance afterwards.
 */
public final class ServiceProvider implements InstanceSupplier {
    public final InstanceSupplier supplier;
    public volatile Object value;

    public ServiceProvider(InstanceSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = this.supplier.get();
                }
            }
        }
        return this.value;
    }
}
