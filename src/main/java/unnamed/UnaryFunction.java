package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * INSTANCE is the shared one-argument instance.
 */
public final class UnaryFunction extends Lambda implements Function1 {
    public static final UnaryFunction INSTANCE = new UnaryFunction(1);

    public UnaryFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be an unwrapped type, or the cast throws.
        return TypeSubstitutions.substitute((AbstractConfigBuilder) p1);
    }
}
