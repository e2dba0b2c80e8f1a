package unnamed;

public final class ProviderInvoker implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Expects a ProviderRegistry.Entry; any other argument throws ClassCastException.
        return ((ProviderRegistry.Entry) obj).provider.get();
    }
}
