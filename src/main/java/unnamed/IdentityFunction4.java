/*
 * Shared one-argument function that returns its argument unchanged after casting it to KotlinType,
 * so a non-null object of another type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class IdentityFunction4 extends Lambda implements Function1 {
    public static final IdentityFunction4 INSTANCE = new IdentityFunction4(1);

    public IdentityFunction4(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinType type = (KotlinType) obj;
        return type;
    }
}
