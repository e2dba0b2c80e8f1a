package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// The providers that ProviderLoader registers from the service loader, by key; plain: the provider list that the loader reads is empty in the checkout, so nothing is ever put here.
public final class ProviderRegistry {
    public static final ConcurrentHashMap PROVIDERS = new ConcurrentHashMap();

    private ProviderRegistry() {
    }
}
