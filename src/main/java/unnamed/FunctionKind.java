package unnamed;

/**
 * The built-in function-type classes: their package (f) and class-name prefix (i), e.g.
 * kotlin.Function2 or kotlin.coroutines.SuspendFunction1. PARSER reads a kind and arity from a
 * class name.
 */
public enum FunctionKind {
    Function(new ClassDescriptor2("kotlin"), "Function"),
    SuspendFunction(new ClassDescriptor2("kotlin.coroutines"), "SuspendFunction"),
    KFunction(new ClassDescriptor2("kotlin.reflect"), "KFunction"),
    KSuspendFunction(new ClassDescriptor2("kotlin.reflect"), "KSuspendFunction");

    public static final KindArityParser PARSER = new KindArityParser(null);

    public final ClassDescriptor2 f;
    public final String i;

    FunctionKind(ClassDescriptor2 packageFqName, String classNamePrefix) {
        this.f = packageFqName;
        this.i = classNamePrefix;
    }
}
