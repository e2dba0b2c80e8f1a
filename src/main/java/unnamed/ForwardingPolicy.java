/*
 * Wraps another BaseOption and forwards each overridden query to it unchanged, so the answers come
 * from the wrapped instance. Of the overrides, only isLocked and createHandler are not final, so a
 * subclass can replace only those two.
 */
package unnamed;

public class ForwardingPolicy extends BaseOption {
    public final BaseOption delegate;

    public ForwardingPolicy(BaseOption policy) {
        // getClass() works as a null check here: a null policy throws NullPointerException at
        // construction rather than on first use.
        policy.getClass();
        delegate = policy;
    }

    @Override
    public final boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public boolean isLocked() {
        return delegate.isLocked();
    }

    @Override
    public final Collection2 requireValue(Collection2 value) {
        value.getClass();
        return delegate.requireValue(value);
    }

    @Override
    public Configurable createHandler(KotlinType provider) {
        return delegate.createHandler(provider);
    }

    @Override
    public final boolean isDefault() {
        return delegate.isDefault();
    }

    @Override
    public final KotlinType wrapInput(Variance variance, KotlinType input) {
        input.getClass();
        variance.getClass();
        return delegate.wrapInput(variance, input);
    }
}
