package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the number of intervals in an IntervalConfig. A null argument throws at the getClass()
 * call.
 */
public final class IntervalCountFunction extends Lambda implements Function1 {

    public static final IntervalCountFunction INSTANCE = new IntervalCountFunction(1);

    @Override
    public final Object invoke(Object value) {
        IntervalConfig config = (IntervalConfig) value;
        config.getClass();
        return config.intervals.size();
    }

    public IntervalCountFunction(int arity) {
        super(arity);
    }

}
