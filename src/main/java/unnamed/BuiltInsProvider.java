package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The built-in classes of the language, loaded under one storage manager. Subclasses say which
 * platform-dependent declarations they keep.
 */
public abstract class BuiltInsProvider {
    public final CacheScope storageManager;
    // The built-in classes by fully qualified name, as the built-ins module puts them in.
    public final Map<ClassDescriptor2, ActivitySession> builtInClasses = new HashMap<>();

    public BuiltInsProvider(CacheScope storageManager) {
        this.storageManager = storageManager;
    }

    // Whether initModule set these up as the fallback built-ins.
    public boolean isFallback;

    /**
     * Which functions of the built-in classes are kept: by default none marked PLATFORM_DEPENDENT
     * (the fallback built-ins keep all).
     */
    public ResultAcceptor p() {
        return (session, function) -> !function.getAnnotations().contains(PlatformDependentNames.PLATFORM_DEPENDENT);
    }

    /**
     * Sets the built-ins up, as the fallback ones or not. Only the flag is kept: loading the
     * serialized built-in classes into builtInClasses is not wired in the checkout.
     */
    public final void initModule(boolean isFallback) {
        this.isFallback = isFallback;
    }

    /**
     * The built-in class of that fully qualified name, or null when it is not a built-in.
     */
    public final ActivitySession findSession(ClassDescriptor2 fqName) {
        return this.builtInClasses.get(fqName);
    }

    /**
     * The built-in class of that fully qualified name; it must exist.
     */
    public final ActivitySession getClassType(ClassDescriptor2 fqName) {
        ActivitySession descriptor = findSession(fqName);
        if (descriptor == null) {
            throw new IllegalStateException("Built-in class " + fqName + " is not found");
        }
        return descriptor;
    }

    // kotlin.Int, kotlin.Char, ...
    public final KotlinType getPrimitiveType(PrimitiveKind kind) {
        return getClassType(kind.classId.getFqName()).getDefaultType();
    }

    // kotlin.Any, the supertype of every class
    public final KotlinType getAnyType() {
        return getClassType(new ClassDescriptor2("kotlin.Any")).getDefaultType();
    }

    // kotlin.FunctionN and the other built-in classes of package kotlin, by simple name
    public final ActivitySession getFunctionClass(String simpleName) {
        return getClassType(Registry2.BUILTINS_PACKAGE.child(Name.identifier(simpleName)));
    }

    // kotlin.coroutines.SuspendFunctionN, the class of suspend function types of that arity
    public final ActivitySession getSuspendFunction(int arity) {
        return getClassType(new ClassDescriptor2("kotlin.coroutines").child(Name.identifier("SuspendFunction" + arity)));
    }

    /**
     * Whether the classifier is a built-in class: one that the built-ins of its module hold under
     * its qualified name.
     */
    public static boolean isBuiltIn(ClassifierDescriptor descriptor) {
        if (!(descriptor instanceof ActivitySession)) {
            return false;
        }
        ActivitySession session = (ActivitySession) descriptor;
        return DeclarationUtils.getPackageView(session).findSession(DeclarationUtils.getFqNameOrThrow(session)) == session;
    }

    // Whether the type's classifier is a built-in class
    public static boolean isBuiltInType(KotlinType type) {
        return isBuiltIn(type.getConstructor().getDeclarationDescriptor());
    }

    // kotlin.Any?, the type that every type is a subtype of
    public final KotlinType getDefaultType() {
        return getClassType(new ClassDescriptor2("kotlin.Any")).getDefaultType().withNullability(true);
    }

    // kotlin.Unit, the return type that the "Unit" return check asks for (DescriptorFunction)
    public final KotlinType getBuiltIns() {
        return getClassType(new ClassDescriptor2("kotlin.Unit")).getDefaultType();
    }

    public final KotlinType getPrimitiveKotlinType(PrimitiveKind kind) {
        return getPrimitiveType(kind);
    }

    // kotlin.IntArray, kotlin.CharArray, ...
    public final KotlinType getPrimitiveArrayType(PrimitiveKind kind) {
        return getClassType(kind.classId.getPackageFqName().child(Name.identifier(kind.typeName.asString() + "Array"))).getDefaultType();
    }
}
