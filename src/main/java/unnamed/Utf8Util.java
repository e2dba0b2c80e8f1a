package unnamed;

/**
 * UTF-8 measuring for the message runtime.
 */
public final class Utf8Util {
    private Utf8Util() {
    }

    /**
     * The number of bytes the text takes in UTF-8: one for U+0000 to U+007F, two up to U+07FF,
     * three for the rest of the basic plane and four for a surrogate pair. A surrogate without its
     * partner throws UnpairedSurrogateException.
     */
    public static int encodedLength(CharSequence text) {
        int length = text.length();
        long bytes = length;
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                continue;
            }
            if (c < 0x800) {
                bytes += 1;
            } else if (!Character.isSurrogate(c)) {
                bytes += 2;
            } else {
                if (!Character.isHighSurrogate(c) || i + 1 >= length || !Character.isLowSurrogate(text.charAt(i + 1))) {
                    throw new UnpairedSurrogateException(i, length);
                }
                // the pair's two chars count four bytes
                bytes += 2;
                i++;
            }
        }
        if (bytes > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + bytes);
        }
        return (int) bytes;
    }
}
