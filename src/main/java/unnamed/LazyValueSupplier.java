/*
 * Supplier that builds a new LazyLambdaImpl around the stored LazyLambda on every getValue2 call,
 * without caching it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LazyValueSupplier extends Lambda implements ValueSupplier {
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
