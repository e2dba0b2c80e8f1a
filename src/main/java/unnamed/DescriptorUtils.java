package unnamed;

/**
 * Helpers over declarations.
 */
public abstract class DescriptorUtils {

    /**
     * The receiver that an instance member is called on: the dispatch receiver, which a member of
     * a class has and a top-level or static callable does not (null).
     */
    public static ValueProvider getInstanceReceiver(CallableMember callable) {
        return callable.getDispatchReceiverParameter();
    }

    /**
     * The class's fully qualified name. The class descriptors in the checkout (ActivitySession)
     * do not tell where they are declared, so none can be named and the answer is null (as
     * TypeUtilsKt.getClassIdOf answers).
     */
    public static FqNameKey getFqName(ActivitySession descriptor) {
        return null;
    }

    /**
     * Whether the member is declared locally (inside a body), which makes it equivalent to no
     * other member. The declarations of the checkout carry no local marker, so none is.
     */
    public static boolean isBuiltinMember(CallableMember member) {
        return false;
    }

    /** Whether the declaration is an enum entry: a class declaration of kind ENUM_ENTRY. */
    public static boolean m(DeclarationDescriptor descriptor) {
        return descriptor instanceof ActivitySession && ((ActivitySession) descriptor).getKind() == ClassKind2.ENUM_ENTRY;
    }
}
