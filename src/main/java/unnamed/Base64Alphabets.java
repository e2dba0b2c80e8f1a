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
        Base64Codec.sharedInstance.getClass();
        STANDARD_ALPHABET = Base64Codec.Companion.encodeAlphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // Base64 alphabet for URLs with - and _
        Base64Codec.Companion.encodeAlphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

}
