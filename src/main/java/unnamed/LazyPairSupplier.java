package unnamed;

public final class LazyPairSupplier implements SupplierLike {
    public final PairSource source;

    public LazyPairSupplier(PairSource pairSource) {
        this.source = pairSource;
    }

    /**
     * Builds a new PairResult on every call from the source's current owner and cache.
     */
    @Override
    public final Object get() {
        PairSource pairSource = this.source;
        return new PairResult(pairSource.owner, pairSource.cache);
    }
}
