package unnamed;

/**
 * Hidden string table: each variant stands for one action name, header value or URL, built from
 * its bytes. The bytes are blanked in this checkout, so every variant gives the empty string.
 */
public final class StringBuilderAlt {
    public final int variant;

    public StringBuilderAlt(int variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
