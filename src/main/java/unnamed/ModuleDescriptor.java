package unnamed;

/**
 * A module: the root of the declarations it holds. It gives the built-in classes it was resolved
 * with and any capabilities (keyed by wr4) that were registered on it.
 */
public interface ModuleDescriptor extends DeclarationDescriptor {
    BuiltInsProvider getBuiltIns();

    /**
     * The value registered for the capability, or null when the module has none.
     */
    <T> T getCapability(wr4<T> capability);
}
