package unnamed;

import java.util.List;

/**
 * Makes the simple type of a type parameter, whose members come from the given scope.
 */
public final class SequenceFactory {
    private SequenceFactory() {
    }

    /** The type refines to itself (SimpleTypeImpl reads a null refinement as none). */
    public static AnnotatedType build(KeyedDataSource scope, ChainedSelector attributes, CallableMember constructor, List arguments, boolean nullable) {
        return TypeFactory.createWithScope(attributes, (CallableMember2) constructor, arguments, nullable, scope, refiner -> null);
    }
}
