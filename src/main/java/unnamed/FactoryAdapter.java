package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Each getValue2 call returns a new Invoker bound to the same timer source.
 */
public final class FactoryAdapter extends Lambda implements ValueSupplier {
    public final TimerSource timerSource;

    public FactoryAdapter(TimerSource timerSource) {
        super(0);
        this.timerSource = timerSource;
    }

    @Override
    public final Object getValue2() {
        return new TimerSource.Invoker(this.timerSource);
    }
}
