package unnamed;

/**
 * A class or type parameter of the app's reflection copy that carries its descriptor, whose type
 * constructor lists the type parameters (FunctionWrapper gives each a star projection). The
 * stdlib's class references are not such classifiers.
 */
public interface c63 {
    Descriptor getDescriptor();

    /**
     * The classifier's descriptor, as far as FunctionWrapper reads it.
     */
    interface Descriptor {
        CallableMember2 getTypeConstructor();
    }
}
