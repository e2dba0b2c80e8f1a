/*
 * Turns an integer code into a label string in toString. Codes 0 to 25 each have their own inline
 * branch, and codes 26 to 28 go through three private helpers. Any other value, negative or above
 * 28, takes the default branch.
 */
package unnamed;

public final class StatusLabel2 {
    /**
     * Set once in the constructor with no range check, so any int is accepted and only toString
     * interprets it.
     */
    public final int code;

    public StatusLabel2(int i) {
        this.code = i;
    }

    @Override
    public final String toString() {
        // Each call builds a new String from a new byte array. Repeated calls return equal strings
        // but never the same instance.
        switch (this.code) {
            case 0:
                return new String(new byte[]{});
            case 1:
                return new String(new byte[]{});
            case 2:
                return new String(new byte[]{});
            case 3:
                return new String(new byte[]{});
            case 4:
                return new String(new byte[]{});
            case 5:
                return new String(new byte[]{});
            case 6:
                return new String(new byte[]{});
            case 7:
                return new String(new byte[]{});
            case 8:
                return new String(new byte[]{});
            case 9:
                return new String(new byte[]{});
            case 10:
                return new String(new byte[]{});
            case 11:
                return new String(new byte[]{});
            case 12:
                return new String(new byte[]{});
            case 13:
                return new String(new byte[]{});
            case 14:
                return new String(new byte[]{});
            case 15:
                return new String(new byte[]{});
            case 16:
                return new String(new byte[]{});
            case 17:
                return new String(new byte[]{});
            case 18:
                return new String(new byte[]{});
            case 19:
                return new String(new byte[]{});
            case 20:
                return new String(new byte[]{});
            case 21:
                return new String(new byte[]{});
            case 22:
                return new String(new byte[]{});
            case 23:
                return new String(new byte[]{});
            case 24:
                return new String(new byte[]{});
            case 25:
                return new String(new byte[]{});
            case 26:
                // Codes 26 to 28 delegate to fallbackTextA, B and C in that order instead of
                // building the string inline.
                return fallbackTextA();
            case 27:
                return fallbackTextB();
            case 28:
                return fallbackTextC();
            default:
                return new String(new byte[]{});
        }
    }

    private final String fallbackTextA() {
        return new String(new byte[]{});
    }

    private final String fallbackTextB() {
        return new String(new byte[]{});
    }

    private final String fallbackTextC() {
        return new String(new byte[]{});
    }
}
