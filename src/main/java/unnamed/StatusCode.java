/*
 * Wraps an int code and turns it into text in toString. Codes 0 to 28 each have their own branch,
 * and any other value falls to the default branch. Codes 24 and 27 are the only ones that call a
 * private helper instead of building their text inline.
 */
package unnamed;

public final class StatusCode {

    /**
     * Stored exactly as passed, with no range check; for example new StatusCode(-1) or new
     * StatusCode(29) is accepted and handled by toString's default branch.
     */
    public final int code;

    public StatusCode(final int n) {
        code = n;
    }

    private final String describeTypeA() {
        return new String(new byte[]{});
    }

    private final String describeTypeB() {
        return new String(new byte[]{});
    }

    @Override
    public final String toString() {
        // A switch expression, so each branch yields the result directly and no case falls through
        // to the next.
        return switch (code) {
            case 0 -> new String(new byte[]{});
            case 1 -> new String(new byte[]{});
            case 2 -> new String(new byte[]{});
            case 3 -> new String(new byte[]{});
            case 4 -> new String(new byte[]{});
            case 5 -> new String(new byte[]{});
            case 6 -> new String(new byte[]{});
            case 7 -> new String(new byte[]{});
            case 8 -> new String(new byte[]{});
            case 9 -> new String(new byte[]{});
            case 10 -> new String(new byte[]{});
            case 11 -> new String(new byte[]{});
            case 12 -> new String(new byte[]{});
            case 13 -> new String(new byte[]{});
            case 14 -> new String(new byte[]{});
            case 15 -> new String(new byte[]{});
            case 16 -> new String(new byte[]{});
            case 17 -> new String(new byte[]{});
            case 18 -> new String(new byte[]{});
            case 19 -> new String(new byte[]{});
            case 20 -> new String(new byte[]{});
            case 21 -> new String(new byte[]{});
            case 22 -> new String(new byte[]{});
            case 23 -> new String(new byte[]{});
            case 24 -> describeTypeA();
            case 25 -> new String(new byte[]{});
            case 26 -> new String(new byte[]{});
            case 27 -> describeTypeB();
            case 28 -> new String(new byte[]{});
            // Covers negative codes and any code above 28.
            default -> new String(new byte[]{});
        };
    }
}
