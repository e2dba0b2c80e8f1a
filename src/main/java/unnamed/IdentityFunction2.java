/*
 * Single-argument function, shared through INSTANCE, that casts its argument to MapItem and
 * returns it unchanged; any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class IdentityFunction2 extends Lambda implements Function1 {
    public static final IdentityFunction2 INSTANCE = new IdentityFunction2(1);

    public IdentityFunction2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        MapItem mapItem = (MapItem) obj;
        return mapItem;
    }
}
