/*
 * Supplies a value on demand. It forces the holder's lazy source, casts the result to
 * KeyedDataSource and returns the owner's lookup of it with argument 1.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

// Reads the holder's lazily computed source and looks it up on the owner.
public final class LazyValueComputer extends Lambda implements ValueSupplier {

    public final FacadeHolder owner;

    public final FacadeHolder.FacadeData holder;

    public LazyValueComputer(FacadeHolder.FacadeData holder, FacadeHolder owner) {
        super(0);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final Object getValue2() {
        FacadeHolder owner = this.owner;
        FacadeHolder.FacadeData holder = this.holder;
        LazyValue lazy = holder.lazySource;
        KPropertyRef prop = FacadeHolder.FacadeData.properties[1];
        Object value = lazy.get();
        // Calling getClass() throws NullPointerException if the lazy source yields null, so a null
        // result fails here rather than reaching lookup.
        value.getClass();
        KeyedDataSource facade = (KeyedDataSource) value;
        return owner.lookup(facade, 1);
    }
}
