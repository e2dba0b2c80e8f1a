/*
 * Zero-argument lambda that hands out the registry's pending settings a single time: getValue2
 * runs the stored provider, clears it and returns its result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LazyBuiltinsHolder extends Lambda implements ValueSupplier {
    public final BuiltinsRegistry builtins;

    public LazyBuiltinsHolder(BuiltinsRegistry registry) {
        super(0);
        this.builtins = registry;
    }

    @Override
    public final Object getValue2() {
        BuiltinsRegistry registry = this.builtins;
        SourceProviderLambda settingsProvider = registry.settingsProvider;
        // After the first successful call the provider is null, so every later call logs an error
        // and returns null.
        if (settingsProvider != null) {
            BuiltinsRegistry.Settings settings = (BuiltinsRegistry.Settings) settingsProvider.getValue2();
            registry.settingsProvider = null;
            return settings;
        }
        Logger2.error("JvmBuiltins instance has not been initialized properly");
        return null;
    }
}
