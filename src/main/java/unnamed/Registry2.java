package unnamed;

/**
 * The module capability "KotlinTypeRefiner" (the same key as KotlinTypeRefinerHolder.logger),
 * typed by what a module keeps under it: a reference to one value.
 */
public final class Registry2 {
    @SuppressWarnings("unchecked")
    public static final wr4<Ref> capabilityKey = KotlinTypeRefinerHolder.logger;

    /** The package of the language's built-in classes, "kotlin". */
    public static final ClassDescriptor2 BUILTINS_PACKAGE = new ClassDescriptor2("kotlin");
    /** The short name of the package that holds the function classes Function0, Function1, ... */
    public static final Name FUNCTION_PACKAGE = Name.identifier("kotlin");
    /** The argument of kotlin.ContextFunctionTypeParams: the number of a function type's context parameters. */
    public static final Name VALUE_NAME = Name.identifier("count");
    /** The one instance; callers reach the built-in names through it under either name. */
    public static final Registry2 DEFAULT = new Registry2();
    public static final Registry2 instance = DEFAULT;

    /** The built-in class of the given short name, for example Int: kotlin.Int. */
    public final ClassDescriptor2 nameOf(Name typeName) {
        return BUILTINS_PACKAGE.child(typeName);
    }

    public final ClassDescriptor2 resolve(Name typeName) {
        return nameOf(typeName);
    }

    /** The holder a module registers under the key; value is what it refers to. */
    public static final class Ref {
        public final Object value;

        public Ref(Object value) {
            this.value = value;
        }
    }
}
