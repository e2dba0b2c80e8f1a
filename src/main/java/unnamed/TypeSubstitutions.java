package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Type tests of the reflection copy: whether an unwrapped type is a type parameter (substitute,
 * as UnaryFunction applies it) and whether a type, its arguments or the parts of an intersection
 * contain a type that a test accepts (contains).
 */
public final class TypeSubstitutions {

    private TypeSubstitutions() {
    }

    /**
     * The type of a class as it is declared: its constructor with each type parameter as its own
     * argument, its members from the given scope, not nullable, refined through refine.
     */
    public static AnnotatedType createType(Object typeConstructor, KeyedDataSource memberScope, Function1 refine) {
        CallableMember2 constructor = (CallableMember2) typeConstructor;
        java.util.List parameters = constructor.getParameters();
        java.util.ArrayList arguments = new java.util.ArrayList(parameters.size());
        for (Object parameter : parameters) {
            arguments.add(new TypeProjectionImpl(((TypeParameterDescriptor) parameter).getTypeConstructor()));
        }
        return TypeFactory.createWithScope(ChainedSelector.EMPTY, constructor, arguments, false, memberScope, refine);
    }

    /** Whether the type is a type parameter: its constructor names a TypeParameterDescriptor. */
    public static Boolean substitute(AbstractConfigBuilder type) {
        CallableMember2 constructor = type.getConstructor();
        return constructor != null && constructor.getReturnType() instanceof TypeParameterDescriptor;
    }

    /**
     * Whether the type, or anything it is built of, is accepted by the test. Star projections are
     * skipped, and a type already seen is not searched twice.
     */
    public static boolean contains(KotlinType type, Function1 isSpecialType) {
        return contains(type, isSpecialType, new HashSet<>());
    }

    private static boolean contains(KotlinType type, Function1 isSpecialType, Set<KotlinType> visited) {
        if (type == null || visited.contains(type)) {
            return false;
        }
        AbstractConfigBuilder unwrapped = type.unwrap();
        if (Boolean.TRUE.equals(isSpecialType.invoke(unwrapped))) {
            return true;
        }
        visited.add(type);
        CallableMember2 constructor = type.getConstructor();
        if (constructor instanceof IntersectionType) {
            for (Object supertype : constructor.getExceptionTypes()) {
                if (contains((KotlinType) supertype, isSpecialType, visited)) {
                    return true;
                }
            }
            return false;
        }
        for (Object argument : type.getArguments()) {
            Configurable projection = (Configurable) argument;
            if (!projection.isEnabled() && contains(projection.getType(), isSpecialType, visited)) {
                return true;
            }
        }
        return false;
    }
}
