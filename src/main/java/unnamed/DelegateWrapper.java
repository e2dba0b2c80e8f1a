/*
 * Pairs a key with a function and unwraps a wrapped key, so delegate is never itself a
 * DelegateWrapper.
 */
package unnamed;

public abstract class DelegateWrapper implements ContextKey {
    public final Function1 context;

    public final ContextKey delegate;

    public DelegateWrapper(ContextKey key, Function1 context) {
        this.context = context;
        this.delegate = key instanceof DelegateWrapper ? ((DelegateWrapper) key).delegate : key;
    }
}
