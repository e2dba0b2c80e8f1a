package unnamed;

import java.util.List;

/**
 * Makes types.
 */
public final class TypeFactory {
    private TypeFactory() {
    }

    /** The type that the "Boolean" return check asks for (BooleanType.BOOLEAN): kotlin.Boolean. */
    public static final Function1 DEFAULT_FUNCTION = builtIns -> ((BuiltInsProvider) builtIns).getPrimitiveType(PrimitiveKind.BOOLEAN);

    /**
     * A simple type whose members come from the given scope (an intersection type's members),
     * refined through refine; attributes other than the empty ones wrap it.
     */
    public static AnnotatedType createWithScope(ChainedSelector attributes, CallableMember2 constructor, List arguments, boolean nullable, KeyedDataSource memberScope, Function1 refine) {
        AnnotatedType type = new SimpleTypeImpl(constructor, arguments, nullable, memberScope, refine);
        return type.withAnnotationsOf(attributes);
    }
}
