package unnamed;

/**
 * A type as reflection shows it: the Kotlin type, and the Java type computed on demand (and kept
 * softly) when the caller gave a way to compute it.
 */
public final class KTypeInfo {
    public final KotlinType type;
    // Null when no Java type can be computed.
    public final SoftLazyValue computeJavaType;

    public KTypeInfo(KotlinType type, ValueSupplier computeJavaType) {
        type.getClass();
        this.type = type;
        if (computeJavaType instanceof SoftLazyValue) {
            this.computeJavaType = (SoftLazyValue) computeJavaType;
        } else {
            this.computeJavaType = computeJavaType != null ? new SoftLazyValue(null, computeJavaType) : null;
        }
    }

    /**
     * The classifier of the type: the class or type parameter that declares its constructor, null
     * when there is none. The checkout holds no reflection class built from it, so it is the
     * descriptor itself.
     */
    public final Object convert(KotlinType type) {
        CallableMember2 constructor = type.getConstructor();
        return constructor != null ? constructor.getDeclarationDescriptor() : null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof KTypeInfo && this.type.equals(((KTypeInfo) other).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
