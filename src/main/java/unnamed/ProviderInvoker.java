package unnamed;

public final class ProviderInvoker implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Expects a CacheProvider.Request; any other argument throws ClassCastException.
        return ((CacheProvider.Request) obj).provider.getValue();
    }
}
