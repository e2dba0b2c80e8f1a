/*
 * Wraps one DelegateSource given at construction and returns it unchanged from getDelegate.
 */
package unnamed;

public final class DelegateHolder extends Delegates.Base {
    public final DelegateSource delegate;

    public DelegateHolder(DelegateSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DelegateSource getDelegate() {
        return this.delegate;
    }
}
