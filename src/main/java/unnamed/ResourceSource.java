package unnamed;

// A source that SourceFactory builds its value from (MultiSupplier kind 8, which nothing creates in the checkout); plain: it holds the value it is given.
public final class ResourceSource {
    public final Object value;

    public ResourceSource(Object value) {
        this.value = value;
    }
}
