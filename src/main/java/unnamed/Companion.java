package unnamed;

/**
 * Helpers of the parsed HTTP header table (HeaderTable): header names are matched without regard
 * to case, so a name is looked up by the hash of its lower-cased characters.
 */
public final class Companion {

    /** The value a name's hash starts from. */
    public static final int INITIAL = 0;

    private Companion() {
    }

    /**
     * The hash of text's characters from start (inclusive) to end (exclusive), with ASCII
     * upper-case letters taken as lower-case, so "Host" and "host" hash alike.
     */
    public static int hash(int start, int end, CharSequence text) {
        int hash = INITIAL;
        for (int index = start; index < end; index++) {
            char c = text.charAt(index);
            if (c >= 'A' && c <= 'Z') {
                c = (char) (c + ('a' - 'A'));
            }
            hash = 31 * hash + c;
        }
        return hash;
    }
}
