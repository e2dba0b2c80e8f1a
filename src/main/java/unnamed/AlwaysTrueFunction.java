/*
 * One-argument function whose invoke returns Boolean.TRUE for every input, and INSTANCE is a
 * shared copy built with arity 1.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueFunction extends Lambda implements Function1 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction(1);

    @Override
    public final Object invoke(Object obj) {
        return Boolean.TRUE;
    }

    public AlwaysTrueFunction(int arity) {
        super(arity);
    }
}
