package unnamed;

/**
 * Names of classifiers as the function-type helpers (TypeUtils) read them.
 */
public final class ClassDescriptors {
    private ClassDescriptors() {
    }

    /**
     * The classifier's fully qualified name, special segments such as "<local>" included. The
     * classifier must be a declaration (a class descriptor is); any other throws ClassCastException.
     */
    public static UnsafeQualifiedName getFqNameOrThrow(ClassifierDescriptor descriptor) {
        return DescriptorResolver.resultOf((DeclarationDescriptor) descriptor);
    }
}
