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
     * Builds a new Facade bound to the owner on every call; nothing is cached here.
     */
    @Override public final Object getValue2() {
        
        return owner.new Facade();
    }
}
