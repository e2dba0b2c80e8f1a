package unnamed;

/**
 * An entry of the notification service's per-package cache (NotificationService50.packageEntries):
 * the data a package's notifications carry on to their rules.
 */
public final class PackageEntry {
    public final Object data;

    public PackageEntry(Object data) {
        this.data = data;
    }
}
