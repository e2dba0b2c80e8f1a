/*
 * Walks a ProviderRegistry array with an iterator and turns any failure while building the
 * iterator into a ServiceConfigurationError. Within the loop, a non-null entry reports a class
 * cast failure and stops the loop.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ProviderLoader extends BaseLoader {
    public ProviderLoader() {
    }

    @Override
    public final void loadProviders() {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ProviderRegistry[0]).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        while (iterator.hasNext()) {
            if (iterator.next() != null) {
                StringConstantSupplier.throwClassCastException();
                return;
            }
            try {
                ConcurrentHashMap providers = ProviderRegistry.PROVIDERS;
                kotlin.jvm.internal.Intrinsics.checkNotNull(null, "provider");
                throw null;
            } catch (ServiceConfigurationError e) {
                // A configuration error caused by a SecurityException is ignored and the loop
                // moves on; any other cause is rethrown.
                if (!(e.getCause() instanceof SecurityException)) {
                    throw e;
                }
            }
        }
    }
}
