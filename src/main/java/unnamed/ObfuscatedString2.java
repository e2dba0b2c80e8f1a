package unnamed;

/**
 * Hidden string table of the health data sync classes: each index stands for one stored text
 * (names and broadcast actions), built from its bytes. The bytes are blanked in this checkout, so
 * every index gives the empty string.
 */
public final class ObfuscatedString2 {
    public final int index;

    public ObfuscatedString2(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
