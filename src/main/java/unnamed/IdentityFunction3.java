/*
 * Function that returns its argument unchanged; the static block creates one instance with arity 1
 * and does not store it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class IdentityFunction3 extends Lambda implements Function1 {
    public static final int ARITY = 0;

    static {
        new IdentityFunction3(1);
    }

    public IdentityFunction3(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }
}
