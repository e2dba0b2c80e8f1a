/*
 * Supplies a new FacadeHolder.Facade bound to the held owner each time getValue2 runs, and create
 * hands any such supplier to TrackerFactory.createDefaultTracker.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LazyFactory extends Lambda implements ValueSupplier
{
    public final FacadeHolder owner;
    
    public LazyFactory(final FacadeHolder holder) {
        
        super(0);
        this.owner = holder;
    }
    
    /**
     * Kotlin's lazy(initializer): a synchronized lazy value, the same as
     * TrackerFactory.createDefaultTracker.
     */
    public static LazyValue2 create(ValueSupplier initializer) {
        return TrackerFactory.createDefaultTracker(initializer);
    }

    /**
     * Returns a new inner Facade of owner on every call; nothing is cached here.
     */
    @Override public final Object getValue2() {
        
        return owner.new Facade();
    }
}
