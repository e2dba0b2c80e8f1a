package unnamed;

/**
 * Hidden string table: each variant stands for one of the app's hidden strings, built from its
 * bytes. The bytes are blanked in this checkout, so every variant gives the empty string.
 */
public final class UrlBuilder {
    public final int variant;

    public UrlBuilder(int variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
