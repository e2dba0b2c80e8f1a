package unnamed;

import java.util.function.Supplier;

// The declaration that ScopeChain.Factory.create expands, with its constructor's parameters; plain: nothing in the checkout creates one, so it holds what its subclass gives.
public abstract class ScopeDescriptorBase implements ScopeDescriptor {
    public final ConstructorInfo constructorInfo;

    public ScopeDescriptorBase(ConstructorInfo constructorInfo) {
        this.constructorInfo = constructorInfo;
    }

    /** Gives the constructor's parameters (ScopeParameter items) when asked. */
    public static final class ConstructorInfo {
        public final Supplier parameters;

        public ConstructorInfo(Supplier parameters) {
            this.parameters = parameters;
        }
    }
}
