package unnamed;

/**
 * Hidden string table used by AuthKeyHelper's pairing request, each variant built from its bytes.
 * The bytes are blanked in this checkout, so every variant gives the empty string.
 */
public final class TokenText {
    public final int variant;

    public TokenText(int variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
