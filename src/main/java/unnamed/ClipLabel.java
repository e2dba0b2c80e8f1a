package unnamed;

/**
 * Hidden string table: each variant stands for one text built from its bytes. The bytes are
 * blanked in this checkout, so every variant gives the empty string.
 */
public final class ClipLabel {
    public final int variant;

    public ClipLabel(int variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
