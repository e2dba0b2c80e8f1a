package unnamed;

/**
 * Hidden string table: each index stands for one stored text, built from its bytes. The bytes are
 * blanked in this checkout and the texts are hidden, so every index gives the empty string.
 */
public final class ActionPool {
    public final int index;

    public ActionPool(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
