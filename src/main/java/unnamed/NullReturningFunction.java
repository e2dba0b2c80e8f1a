/*
 * One-argument function that returns null for any Config; for a null or non-Config argument, the
 * cast and getClass call throw before that.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NullReturningFunction extends Lambda implements Function1 {
    public static final int INSTANCE;

    static {
        INSTANCE = 0;
        new NullReturningFunction(1);
    }

    @Override
    public final Object invoke(Object config) {
        ((Config) config).getClass();
        return null;
    }

    public NullReturningFunction(int arity) {
        super(arity);
    }
}
