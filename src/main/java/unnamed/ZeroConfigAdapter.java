package unnamed;

import java.util.Collections;

public final class ZeroConfigAdapter extends CacheProvider.ResultFactory {

    public ZeroConfigAdapter(CacheProvider cache, ValueSupplier supplier) {
        super(cache, supplier);
    }

    /**
     * The cached flag is ignored. The result is always built over the shared Collections.EMPTY_LIST with
     * false.
     */
    @Override
    public final FallbackResult createResult(boolean cached) {
        return new FallbackResult(Collections.EMPTY_LIST, false);
    }

}
