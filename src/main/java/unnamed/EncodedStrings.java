package unnamed;

/**
 * Hidden string table: each index stands for one stored text, built from its bytes. The bytes are
 * blanked in this checkout, so every index gives the empty string, and containsEncoded looks for
 * the text the given bytes hold as the first commit builds it, without decoding them.
 */
public final class EncodedStrings {
    public final int index;

    public EncodedStrings(int index) {
        this.index = index;
    }

    public static boolean containsEncoded(String text, byte[] bytes) {
        return text.contains(new String(bytes));
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
