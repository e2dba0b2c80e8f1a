package unnamed;

public final class LazyPairSupplier implements SupplierLike {
    public final ThrottledCache source;

    public LazyPairSupplier(ThrottledCache pairSource) {
        this.source = pairSource;
    }

    /**
     * Builds a new PairResult on every call from the source's current provider and pool.
     */
    @Override
    public final Object get() {
        ThrottledCache pairSource = this.source;
        return new PairResult(pairSource.provider, pairSource.cache);
    }
}
