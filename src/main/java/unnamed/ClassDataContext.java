package unnamed;

/**
 * The source of declarations read from a compiled class: the class, what is known when its
 * metadata version differs, whether it is a pre-release binary and how stable its ABI is.
 */
public final class ClassDataContext implements Origin {
    public final ClassSource binaryClass;
    public final ClassInfo incompatibility;
    public final boolean isPreReleaseInvisible;
    public final StabilityKind abiStability;

    public ClassDataContext(ClassSource binaryClass, ClassInfo incompatibility, boolean isPreReleaseInvisible, StabilityKind abiStability) {
        binaryClass.getClass();
        abiStability.getClass();
        this.binaryClass = binaryClass;
        this.incompatibility = incompatibility;
        this.isPreReleaseInvisible = isPreReleaseInvisible;
        this.abiStability = abiStability;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + ": " + this.binaryClass;
    }
}
