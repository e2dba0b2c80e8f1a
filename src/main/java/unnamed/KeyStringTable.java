package unnamed;

/**
 * Hidden string table: each variant (0 to 29) stands for one action name or key, built from its
 * bytes. The bytes are blanked in this checkout, so every variant gives the empty string.
 */
public final class KeyStringTable {
    public final int variant;

    public KeyStringTable(int variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
