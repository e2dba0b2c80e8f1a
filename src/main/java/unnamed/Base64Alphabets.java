package unnamed;

/**
 * Base64 Alphabets
 */
public abstract class Base64Alphabets {

    /**
     * Standard Base64 alphabet with + and /
     */
    public static final byte[] STANDARD_ALPHABET;

    static {
        okio.ByteString.Companion.getClass();
        STANDARD_ALPHABET = okio.ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        // Base64 alphabet for URLs with - and _
        okio.ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

}
