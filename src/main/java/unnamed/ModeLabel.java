/*
 * Turns an integer mode into a label string through toString, picking the text with a switch over
 * the mode. Modes 0 to 19 build their string inline, 20 to 28 each delegate to their own private
 * helper, and any other value falls to the default branch.
 */
package unnamed;

public final class ModeLabel {
    /**
     * Fixed at construction, so every toString call on one instance yields the same content.
     */
    public final int mode;

    public ModeLabel(int mode) {
        this.mode = mode;
    }

    /**
     * Helpers for modes 20 to 28 are reached only from toString.
     */
    private final String labelForCase20() {
        return new String(new byte[0]);
    }

    private final String labelForCase21() {
        return new String(new byte[0]);
    }

    private final String labelForCase22() {
        return new String(new byte[0]);
    }

    private final String labelForCase23() {
        return new String(new byte[0]);
    }

    private final String labelForCase24() {
        return new String(new byte[0]);
    }

    private final String labelForCase25() {
        return new String(new byte[0]);
    }

    private final String labelForCase26() {
        return new String(new byte[0]);
    }

    private final String labelForCase27() {
        return new String(new byte[0]);
    }

    private final String labelForCase28() {
        return new String(new byte[0]);
    }

    /**
     * Each call builds a new String object, so results must be compared with equals, not ==.
     */
    @Override
    public final String toString() {
        switch (mode) {
            case 0: return new String(new byte[0]);
            case 1: return new String(new byte[0]);
            case 2: return new String(new byte[0]);
            case 3: return new String(new byte[0]);
            case 4: return new String(new byte[0]);
            case 5: return new String(new byte[0]);
            case 6: return new String(new byte[0]);
            case 7: return new String(new byte[0]);
            case 8: return new String(new byte[0]);
            case 9: return new String(new byte[0]);
            case 10: return new String(new byte[0]);
            case 11: return new String(new byte[0]);
            case 12: return new String(new byte[0]);
            case 13: return new String(new byte[0]);
            case 14: return new String(new byte[0]);
            case 15: return new String(new byte[0]);
            case 16: return new String(new byte[0]);
            case 17: return new String(new byte[0]);
            case 18: return new String(new byte[0]);
            case 19: return new String(new byte[0]);
            // From here each case calls its matching helper instead of building the string inline.
            case 20: return labelForCase20();
            case 21: return labelForCase21();
            case 22: return labelForCase22();
            case 23: return labelForCase23();
            case 24: return labelForCase24();
            case 25: return labelForCase25();
            case 26: return labelForCase26();
            case 27: return labelForCase27();
            case 28: return labelForCase28();
            // Catches negative modes and anything above 28.
            default: return new String(new byte[0]);
        }
    }
}
