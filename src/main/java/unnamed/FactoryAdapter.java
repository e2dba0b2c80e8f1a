package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Each getValue2 call returns a new Invoker bound to the same property (LazyFunction).
 */
public final class FactoryAdapter extends Lambda implements ValueSupplier {
    public final LazyFunction timerSource;

    public FactoryAdapter(LazyFunction timerSource) {
        super(0);
        this.timerSource = timerSource;
    }

    @Override
    public final Object getValue2() {
        return new LazyFunction.Invoker(this.timerSource);
    }
}
