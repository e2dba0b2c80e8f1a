/*
 * Defines the package visibility level, labelled as public with a package marker, which unwraps to
 * protected visibility and ranks itself against other levels.
 */
package unnamed;

public final class PackageVisibility extends NamedVisibility {

    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    public PackageVisibility(String label, boolean trimmedToLastPeriod) {
        super(label, trimmedToLastPeriod);
    }

    @Override
    public final NamedVisibility unwrap() {
        return ProtectedVisibility.PROTECTED;
    }

    @Override
    public final String getLabel() {
        return "public/*package*/";
    }

    @Override
    public final Integer compareOrder(NamedVisibility visibility) {
        if(this == visibility) return 0;

        IndexedHashMap map = VisibilityRegistry.visibilityMap;

        // Returns 1 only against PublicVisibility2.INSTANCE or PRIVATE_TO_THIS, and -1 for any
        // other distinct level, so comparing with protected gives -1.
        if(visibility != PublicVisibility2.INSTANCE) {
            if(visibility != PrivateToThisVisibility.PRIVATE_TO_THIS) {
                return -1;
            }
        }

        return 1;
    }
}
