package unnamed;

/**
 * What resolving one Java scope needs: the shared components, the type system and the resolver of
 * type parameters in scope.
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
