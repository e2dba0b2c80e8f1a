package unnamed;

// Builds a value from a ResourceSource (MultiSupplier kind 8, which nothing creates in the checkout); plain: the value is the one the source holds.
public final class SourceFactory {

    private SourceFactory() {
    }

    public static Object createFrom(ResourceSource source) {
        return source.value;
    }
}
