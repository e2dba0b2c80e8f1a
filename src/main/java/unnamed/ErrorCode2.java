/*
 * Wraps an integer code and renders it as text through toString, where each code from 0 to 28 has
 * its own case. Codes 22 and 28 get their text from private helpers, and every other value falls
 * to the default case.
 */
package unnamed;

public final class ErrorCode2 {

    /**
     * Final and set only in the constructor, so the rendered text for an instance cannot change.
     */
    public final int code;

    public ErrorCode2(int i) {
        this.code = i;
    }

    @Override
    public final String toString() {
        // Every case builds a fresh String, so results must be compared with equals, never with
        // ==.
        switch (this.code) {
            case 0:
                // new String(byte[]) decodes with the platform default charset.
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
                // Code 22 is one of only two cases that delegate to a helper instead of building
                // the string inline.
                return labelForCode22();
            case 23:
                return new String(new byte[]{});
            case 24:
                return new String(new byte[]{});
            case 25:
                return new String(new byte[]{});
            case 26:
                return new String(new byte[]{});
            case 27:
                return new String(new byte[]{});
            case 28:
                return labelForCode28();
            // Negative codes and any code above 28 land here.
            default:
                return new String(new byte[]{});
        }
    }

    /**
     * Called only from the case for code 22.
     */
    private final String labelForCode22() {
        return new String(new byte[]{});
    }

    /**
     * Called only from the case for code 28.
     */
    private final String labelForCode28() {
        return new String(new byte[]{});
    }
}
