/*
 * Supplies the first BuiltInsLoader registered through Java's ServiceLoader, searched with
 * BuiltInsLoader's own class loader. If none is found, it passes a message naming likely causes to
 * StringConstantSupplier.throwIllegalState. INSTANCE is a shared instance with arity 0.
 */
package unnamed;

import java.util.ServiceLoader;
import kotlin.jvm.internal.Lambda;

public final class BuiltInsLoaderProvider extends Lambda implements ValueSupplier {

    public static final BuiltInsLoaderProvider INSTANCE = new BuiltInsLoaderProvider(0);

    @Override
    public final Object getValue() {
        Iterable builtinsIterable = ServiceLoader.load(
                BuiltInsLoader.class,
                BuiltInsLoader.class.getClassLoader());
        // firstOrNull gives null when no provider file lists an implementation, which leads to the
        // error branch.
        BuiltInsLoader builtInsLoader = (BuiltInsLoader) kotlin.collections.CollectionsKt.firstOrNull(builtinsIterable);
        if (builtInsLoader != null) {
            return builtInsLoader;
        }
        StringConstantSupplier.throwIllegalState("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
        // This is reached only if the call above returns, and callers then receive null.
        return null;
    }

    public BuiltInsLoaderProvider(int arity) {
        super(arity);
    }
}
