/*
 * Wraps an int status code and turns it into display text in toString. Codes 0 to 21 decode their
 * text inline, and 22 to 28 each go through a private helper. Any other value, negatives included,
 * falls to the default case.
 */
package unnamed;

public final class StatusText {
    /**
     * The code that toString switches on; it is set once in the constructor.
     */
    public final int value;

    public StatusText(int status) {
        this.value = status;
    }

    /**
     * Builds the text for code 22 from a byte array using the platform default charset; the
     * helpers below do the same for codes 23 to 28.
     */
    private final String statusText22() {
        return new String(new byte[]{});
    }

    private final String statusText23() {
        return new String(new byte[]{});
    }

    private final String statusText24() {
        return new String(new byte[]{});
    }

    private final String statusText25() {
        return new String(new byte[]{});
    }

    private final String statusText26() {
        return new String(new byte[]{});
    }

    private final String statusText27() {
        return new String(new byte[]{});
    }

    private final String statusText28() {
        return new String(new byte[]{});
    }

    @Override
    public final String toString() {
        // Every call decodes a fresh String, so results are equal by content but are not the same
        // object.
        switch (this.value) {
            case 0:  return new String(new byte[]{});
            case 1:  return new String(new byte[]{});
            case 2:  return new String(new byte[]{});
            case 3:  return new String(new byte[]{});
            case 4:  return new String(new byte[]{});
            case 5:  return new String(new byte[]{});
            case 6:  return new String(new byte[]{});
            case 7:  return new String(new byte[]{});
            case 8:  return new String(new byte[]{});
            case 9:  return new String(new byte[]{});
            case 10: return new String(new byte[]{});
            case 11: return new String(new byte[]{});
            case 12: return new String(new byte[]{});
            case 13: return new String(new byte[]{});
            case 14: return new String(new byte[]{});
            case 15: return new String(new byte[]{});
            case 16: return new String(new byte[]{});
            case 17: return new String(new byte[]{});
            case 18: return new String(new byte[]{});
            case 19: return new String(new byte[]{});
            case 20: return new String(new byte[]{});
            case 21: return new String(new byte[]{});
            case 22: return statusText22();
            case 23: return statusText23();
            case 24: return statusText24();
            case 25: return statusText25();
            case 26: return statusText26();
            case 27: return statusText27();
            case 28: return statusText28();
            // Out-of-range codes, such as -1 or 29, end here.
            default: return new String(new byte[]{});
        }
    }
}
