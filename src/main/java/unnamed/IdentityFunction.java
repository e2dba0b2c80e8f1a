/*
 * Singleton one-argument function that returns its argument unchanged after a cast to ZoneMarker,
 * so any other non-null type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction(1);

    @Override
    public final Object invoke(Object value) {
        ZoneMarker marker = (ZoneMarker) value;

        return marker;
    }

    public IdentityFunction(int arity) {
        super(arity);
    }
}
