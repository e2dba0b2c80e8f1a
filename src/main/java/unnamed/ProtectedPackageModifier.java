package unnamed;

/**
 * Defines the single "protected and package" visibility. It ranks itself against others, labels
 * itself with a protected keyword plus a note, and unwraps to plain PROTECTED.
 */
public final class ProtectedPackageModifier extends NamedVisibility {
    public static final ProtectedPackageModifier PROTECTED_AND_PACKAGE = new ProtectedPackageModifier("protected_and_package", true);

    public ProtectedPackageModifier(String name, boolean visible) {
        super(name, visible);
    }

    @Override
    public final Integer compareOrder(NamedVisibility what) {
        // Returns 0 for itself and null for INTERNAL, meaning no order. It returns 1 for
        // PublicVisibility.INSTANCE and PRIVATE_TO_THIS, and -1 for every other visibility.
        if (this != what) {
            if (what == InternalVisibility.INTERNAL) {
                return null;
            }
            IndexedHashMap order = VisibilityRegistry.visibilityMap;
            if (what != PublicVisibility.INSTANCE && what != PrivateToThisVisibility.PRIVATE_TO_THIS) {
                return -1;
            }
            return 1;
        }
        return 0;
    }

    @Override
    public final String getLabel() {
        return "protected/*protected and package*/";
    }

    @Override
    public final NamedVisibility unwrap() {
        return ProtectedVisibility.PROTECTED;
    }
}
