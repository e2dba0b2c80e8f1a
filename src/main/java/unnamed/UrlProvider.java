package unnamed;

/**
 * Hidden string table of web addresses (help pages, key procedures): each variant stands for one
 * address built from its bytes. The bytes are blanked in this checkout, so every variant, and the
 * base address, give the empty string.
 */
public final class UrlProvider {
    public final int variant;

    public UrlProvider(int variant) {
        this.variant = variant;
    }

    public static String getBaseUrl() {
        return new String(new byte[]{});
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
