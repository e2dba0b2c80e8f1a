package unnamed;

public final class LazyValueSupplier extends LambdaBase implements ValueSupplier {
    public final LazyLambda lazy;

    public LazyValueSupplier(LazyLambda lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object getValue2() {
        return new LazyLambda.LazyLambdaImpl(this.lazy);
    }
}
