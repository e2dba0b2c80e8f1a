package unnamed;

/**
 * Integer arithmetic shared by the duration pickers.
 */
public final class MathHelper {

    private MathHelper() {
    }

    /**
     * a * b + c + d; the pickers pass minutes, 60, the hours already in seconds, and the seconds,
     * so 1 h 2 min 3 s gives 3723.
     */
    public static int multiplyAdd(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
