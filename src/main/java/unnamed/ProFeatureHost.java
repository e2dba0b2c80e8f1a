package unnamed;

/**
 * A screen that offers the pro licence: buying it, or restoring one bought before.
 */
public interface ProFeatureHost {
    void handleLicenseRecovery();
}
