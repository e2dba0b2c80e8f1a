/*
 * Two-argument function that ignores both arguments and always returns Unit; the arity 2 goes to
 * Lambda.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpTwoArgFunction extends Lambda implements FoldOperation {

    static {
        new NoOpTwoArgFunction(2);
    }

    public NoOpTwoArgFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return Unit.INSTANCE;
    }
}
