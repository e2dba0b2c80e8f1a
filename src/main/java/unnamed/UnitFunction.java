/*
 * Implements a one-argument Kotlin function that ignores its argument and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements Function1 {

    public static final int arity;

    static {
        arity = 0;
        new UnitFunction(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    /**
     * The int passed to Lambda is its arity; the static block passes 1.
     */
    public UnitFunction(int i) {
        super(i);
    }
}
