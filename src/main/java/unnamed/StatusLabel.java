/*
 * Maps an integer kind to a display label through toString. Each case builds a new String from a
 * byte array, decoded with the platform default charset, so every call allocates a new value.
 * Kinds 25, 27 and 28 go through private helpers, and all other kinds build their string inline.
 */
package unnamed;

public final class StatusLabel {
    /**
     * Set once at construction; it is the only input that toString's switch reads.
     */
    public final int kind;

    private final String labelForKind25() {
        return new String(new byte[]{});
    }

    private final String labelForKind27() {
        return new String(new byte[]{});
    }

    private final String labelForKind28() {
        return new String(new byte[]{});
    }

    public StatusLabel(int i) {
        kind = i;
    }

    /**
     * Kinds 0 to 28 each have a case; any other value, including negatives, returns the default
     * branch's string.
     */
    @Override
    public final String toString() {
        switch (kind) {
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
                // Cases 25, 27 and 28 delegate to helpers that build their strings the same way,
                // so their output does not differ in kind from the inline cases.
                return labelForKind25();
            case 26:
                return new String(new byte[]{});
            case 27:
                return labelForKind27();
            case 28:
                return labelForKind28();
            default:
                return new String(new byte[]{});
        }
    }
}
