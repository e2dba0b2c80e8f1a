package unnamed;

import androidx.core.util.Supplier;

/**
 * Suppliers of package names that the code holds hidden. Their texts are hidden and not in this
 * checkout, so each supplies the blank string, as the app's other hidden-string suppliers do.
 */
public final class PackageRegistry {
    /** The package that BlePacket keeps as it is, beside the installed ones. */
    public static Supplier currentPackage = new StringHolder(new String(new byte[]{}));

    private PackageRegistry() {
    }
}
