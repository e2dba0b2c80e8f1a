package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Gives the package name (fqName) of a package fragment; CollectionFilter maps its fragments
 * through it when listing sub-packages.
 */
public final class PackageNameSelector extends Lambda implements Function1 {
    public static final PackageNameSelector INSTANCE = new PackageNameSelector();

    public PackageNameSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object fragment) {
        return ((BaseRenderer) fragment).fqName;
    }
}
