/*
 * A Kotlin one-argument function kept as the singleton INSTANCE. It maps a BuiltInsProvider to its
 * built-ins and throws a NullPointerException on a null argument.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DescriptorFunction extends Lambda implements Function1 {
    public static final DescriptorFunction INSTANCE = new DescriptorFunction(1);

    public DescriptorFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        BuiltInsProvider provider = (BuiltInsProvider) obj;
        provider.getClass();
        return provider.getBuiltIns();
    }
}
