package unnamed;

/**
 * Holders of a DelegateSource. Only DelegateHolder extends Base, and nothing reads it beyond
 * getDelegate.
 */
public final class Delegates {
    private Delegates() {
    }

    public abstract static class Base {
        public abstract DelegateSource getDelegate();
    }
}
