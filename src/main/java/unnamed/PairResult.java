package unnamed;

// A pooled job of ThrottledCache's pool: it holds the provider it works with and the pool it goes back to; the work itself is not in the checkout.
public class PairResult {
    public final ServiceProvider provider;
    public final ReusablePool pool;

    public PairResult(ServiceProvider provider, ReusablePool pool) {
        this.provider = provider;
        this.pool = pool;
    }
}
