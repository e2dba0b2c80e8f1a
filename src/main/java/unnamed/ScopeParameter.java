package unnamed;

/**
 * A parameter of a ScopeDescriptorBase's constructor. Its key is what ScopeChain maps to the
 * argument given at the same position.
 */
public interface ScopeParameter {
    Object getKey();
}
