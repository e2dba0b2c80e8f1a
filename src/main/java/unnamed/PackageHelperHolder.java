package unnamed;

/**
 * Holds the package manager helper that looks up the emoji font provider; a null helper is
 * replaced by the default one.
 */
public final class PackageHelperHolder {
    public final EmojiProvider helper;

    public PackageHelperHolder(EmojiProvider helper) {
        this.helper = helper != null ? helper : new EmojiProvider();
    }
}
