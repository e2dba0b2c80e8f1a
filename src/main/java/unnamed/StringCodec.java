package unnamed;

/**
 * The codec of the app's hidden strings. Their texts are hidden and not in the checkout, so
 * nothing is decoded here: every text comes out blank, as the first commit blanks its literals.
 */
public final class StringCodec {

    public static String decode(String text, String key) {
        return new String(new byte[]{});
    }
}
