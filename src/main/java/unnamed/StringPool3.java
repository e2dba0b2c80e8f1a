package unnamed;

/**
 * Hidden string table: each variant stands for one stored text (number fields joined by a
 * separator, action names or certificate digests), built from its bytes. The bytes are blanked in
 * this checkout, so every variant gives the empty string.
 */
public final class StringPool3 {
    public final int variant;

    public StringPool3(int variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
