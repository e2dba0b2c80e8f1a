package unnamed;

/**
 * Hidden string table of the band image encoders: each index stands for one stored text (the
 * format value sent with an image), built from its bytes. The bytes are not in this checkout, so
 * every index gives the empty string.
 */
public final class ObfuscatedString {
    public final int index;

    public ObfuscatedString(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
