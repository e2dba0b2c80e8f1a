/*
 * Maps an integer kind code to a display name in toString, through a switch over codes 0 to 28
 * with a fallback for any other value. Each case builds its name from a byte array at call time,
 * and codes 22 and 28 delegate to private helpers that do the same.
 */
package unnamed;

public final class FieldKindNames {
    /**
     * Kind code fixed at construction; toString reads it on every call, and nothing checks its
     * range.
     */
    public final int value;

    /**
     * Any int is accepted, including negatives.
     */
    public FieldKindNames(int kind) {
        this.value = kind;
    }

    /**
     * Helper used only by case 22 of toString.
     */
    private final String kind22() {
        return new String(new byte[]{});
    }

    /**
     * Helper used only by case 28 of toString.
     */
    private final String kind28() {
        return new String(new byte[]{});
    }

    /**
     * Every call allocates a fresh String, so two results with equal text are distinct objects;
     * compare them with equals, not ==.
     */
    @Override
    public final String toString() {
        String name;
        // Example: new FieldKindNames(22).toString() takes case 22 and returns whatever kind22
        // builds.
        switch (this.value) {
            case 0:
                name = new String(new byte[]{});
                break;
            case 1:
                name = new String(new byte[]{});
                break;
            case 2:
                name = new String(new byte[]{});
                break;
            case 3:
                name = new String(new byte[]{});
                break;
            case 4:
                name = new String(new byte[]{});
                break;
            case 5:
                name = new String(new byte[]{});
                break;
            case 6:
                name = new String(new byte[]{});
                break;
            case 7:
                name = new String(new byte[]{});
                break;
            case 8:
                name = new String(new byte[]{});
                break;
            case 9:
                name = new String(new byte[]{});
                break;
            case 10:
                name = new String(new byte[]{});
                break;
            case 11:
                name = new String(new byte[]{});
                break;
            case 12:
                name = new String(new byte[]{});
                break;
            case 13:
                name = new String(new byte[]{});
                break;
            case 14:
                name = new String(new byte[]{});
                break;
            case 15:
                name = new String(new byte[]{});
                break;
            case 16:
                name = new String(new byte[]{});
                break;
            case 17:
                name = new String(new byte[]{});
                break;
            case 18:
                name = new String(new byte[]{});
                break;
            case 19:
                name = new String(new byte[]{});
                break;
            case 20:
                name = new String(new byte[]{});
                break;
            case 21:
                name = new String(new byte[]{});
                break;
            // Besides 28, the only case that calls a helper instead of building its name inline.
            case 22:
                name = kind22();
                break;
            case 23:
                name = new String(new byte[]{});
                break;
            case 24:
                name = new String(new byte[]{});
                break;
            case 25:
                name = new String(new byte[]{});
                break;
            case 26:
                name = new String(new byte[]{});
                break;
            case 27:
                name = new String(new byte[]{});
                break;
            case 28:
                name = kind28();
                break;
            // Negative codes and codes above 28 land here rather than throwing.
            default:
                name = new String(new byte[]{});
        }

        return name;
    }
}
