/*
 * One-argument Kotlin lambda that checks its argument and always returns null. INSTANCE is the
 * shared copy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NoOpFunction extends Lambda implements Function1 {
    public static final NoOpFunction INSTANCE = new NoOpFunction(1);

    public NoOpFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ((FunctionDescriptor) obj).getClass();
        return null;
    }
}
