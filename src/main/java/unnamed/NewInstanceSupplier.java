package unnamed;

public final class NewInstanceSupplier extends LambdaBase implements ValueSupplier {
    public final Container host;

    public NewInstanceSupplier(Container host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object getValue2() {
        // Each call builds a new Element bound to host.
        return this.host.new Element();
    }
}
