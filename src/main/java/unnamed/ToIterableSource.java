/*
 * Singleton one-argument function that wraps a Collection2 in a new IterableSource. Any other
 * argument type fails the cast with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ToIterableSource extends Lambda implements Function1 {
    public static final ToIterableSource INSTANCE;

    static {
        INSTANCE = new ToIterableSource(1);
    }

    public ToIterableSource(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        return new IterableSource((Collection2) p0);
    }
}
