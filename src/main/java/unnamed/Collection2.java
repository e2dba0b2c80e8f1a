package unnamed;

/**
 * Annotations of a declaration, looked up by the annotation class's qualified name.
 */
public interface Collection2 extends Iterable {
    boolean isEmpty();

    TypedSource2 find(ClassDescriptor2 fqName);

    /** find under its other callers' name. */
    default TypedSource2 findAnnotation(ClassDescriptor2 fqName) {
        return find(fqName);
    }

    boolean contains(ClassDescriptor2 fqName);
}
