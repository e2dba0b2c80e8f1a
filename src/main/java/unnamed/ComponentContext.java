package unnamed;

/**
 * What resolving one Java scope needs: the shared components, the resolver of type parameters in
 * scope (typeSystem) and the lazily given default type qualifiers (typeParameterResolver).
 */
public final class ComponentContext {
    public final ServiceHolder2 components;
    public final TypeSystemHolder typeSystem;
    public final TypeParameterResolver typeParameterResolver;

    public ComponentContext(ServiceHolder2 components, TypeSystemHolder typeSystem, TypeParameterResolver typeParameterResolver) {
        this.components = components;
        this.typeSystem = typeSystem;
        this.typeParameterResolver = typeParameterResolver;
    }
}
