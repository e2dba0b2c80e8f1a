package unnamed;

/**
 * Hidden string table: each variant stands for one text built from its bytes. The bytes are
 * blanked in this checkout, so every variant gives the empty string.
 */
public final class ActionCodeOne {
    public final int variant;

    public ActionCodeOne(int variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
