package unnamed;

/**
 * Hidden string table: each variant stands for one broadcast action name that BandActionReceiver
 * compares with, built from its bytes. The bytes are blanked in this checkout, so every variant
 * gives the empty string.
 */
public final class ActionName {
    public final int variant;

    public ActionName(int variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
