/*
 * A three-argument Kotlin lambda that ignores its arguments and returns Unit. INSTANCE is the
 * shared instance, built with arity 3.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpFunction3 extends Lambda implements Function3 {
    public static final NoOpFunction3 INSTANCE = new NoOpFunction3(3);

    public NoOpFunction3(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return Unit.INSTANCE;
    }
}
