/*
 * As a zero-argument Lambda, returns a new StateStore.Snapshot of the owner's current state on
 * every getValue call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LazyValueProvider extends Lambda
    implements ValueSupplier
{

    public LazyValueProvider(StateStore store)
    {
        super(0);
        owner = store;
    }

    @Override
    public final Object getValue()
    {
        return new StateStore.Snapshot(owner.currentState());
    }

    public final StateStore owner;
}
