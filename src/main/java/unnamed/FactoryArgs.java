package unnamed;

// A factory and the argument it is to be called with (MultiSupplier kind 9, which nothing creates in the checkout); plain: it holds the two as the kind reads them.
public final class FactoryArgs {
    public final Function1 factory;
    public final Object arg;

    public FactoryArgs(Function1 factory, Object arg) {
        this.factory = factory;
        this.arg = arg;
    }
}
