package unnamed;

/**
 * An image entry that FilterFunction index 26 maps to its source. Nothing in the checkout makes
 * one, so it only holds what it is given.
 */
public final class ImageEntry {
    public final Object source;

    public ImageEntry(Object source) {
        this.source = source;
    }
}
