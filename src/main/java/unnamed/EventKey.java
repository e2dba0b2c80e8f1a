package unnamed;

/**
 * Hidden string table: each variant stands for one stored text (event names, number fields),
 * built from its bytes. The bytes are blanked in this checkout, so every variant gives the empty
 * string.
 */
public final class EventKey {
    public final int variant;

    public EventKey(int variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
