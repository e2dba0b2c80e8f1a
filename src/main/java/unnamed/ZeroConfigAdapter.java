package unnamed;

public final class ZeroConfigAdapter extends CacheProvider.ResultFactory {

    public ZeroConfigAdapter(CacheProvider cache, ValueSupplier supplier) {
        super(cache, supplier);
    }

    /**
     * The cached flag is ignored. The result is always built over the shared EmptyList2.items with
     * false.
     */
    @Override
    public final ActionTarget createResult(boolean cached) {
        return new ActionTarget(EmptyList2.items, false);
    }

}
