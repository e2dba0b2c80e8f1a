package unnamed;

/**
 * Hidden string table: each index stands for one stored text, built from its bytes. The texts are
 * hidden and not in this checkout, so every index gives the empty string.
 */
public final class UserAgent {
    public final int index;

    public UserAgent(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
