package unnamed;

/**
 * Static helpers over declarations. DEFAULT_ID is the class's load marker, read before a
 * helper is used; it is always 0.
 */
public final class TypeUtilsKt {
    public static final int DEFAULT_ID = 0;

    private TypeUtilsKt() {
    }

    /**
     * The id of a class by the package and classes it is declared in; null when the class cannot be
     * named from outside. The class descriptors in the checkout (ActivitySession) do not tell where
     * they are declared, so none can be named and the answer is null (SwitchLambda kind 4 then
     * stops at its null check).
     */
    public static ClassId2 getClassIdOf(ActivitySession descriptor) {
        return null;
    }

    /**
     * The built-in classes of the module that holds the class. The class descriptors in the
     * checkout do not tell their module either, so there are none to give (null).
     */
    public static BuiltInsProvider getPackageView(ActivitySession descriptor) {
        return null;
    }

    /**
     * The member that a delegation stands for: a DELEGATION member is followed to the first
     * member it overrides, until a member of another kind (or one that overrides none) is reached.
     */
    public static TypeWithArguments unwrapDelegate(TypeWithArguments member) {
        TypeWithArguments current = member;
        while (current.getKind() == MemberKind.DELEGATION) {
            java.util.Collection overridden = current.getOverriddenDescriptors();
            if (overridden == null || overridden.isEmpty()) {
                break;
            }
            Object next = overridden.iterator().next();
            if (!(next instanceof TypeWithArguments)) {
                break;
            }
            current = (TypeWithArguments) next;
        }
        return current;
    }
}
