/*
 * Two-argument fold operation that answers false for every pair, shared through the single
 * INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FalseBiPredicate extends Lambda implements FoldOperation {
    public static final FalseBiPredicate INSTANCE = new FalseBiPredicate(2);

    @Override
    public final Object invoke(Object first, Object second) {
        // For non-null arguments of another type, these casts throw ClassCastException before
        // false is returned.
        DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) first;
        DeclarationDescriptor declarationDescriptor2 = (DeclarationDescriptor) second;
        return Boolean.FALSE;
    }

    public FalseBiPredicate(int arity) {
        super(arity);
    }
}
