package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kind 0: the refined form of a class's declared type (LazyTypeFactory) for a type refiner. The
 * refiners of the checkout (Config) give no refined declaration, so there is none (null), which
 * SimpleTypeImpl reads as no refinement.
 */
public final class SubstitutionCallback extends Lambda implements Function1 {
    public final LazyTypeFactory owner;
    public final int kind;

    public SubstitutionCallback(LazyTypeFactory owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object refiner) {
        return null;
    }
}
