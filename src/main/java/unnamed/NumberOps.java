package unnamed;

/**
 * Integer sizing arithmetic: scale gives value * multiplier / divisor + add (a list's next
 * capacity is size * 3 / 2 + 1).
 */
public final class NumberOps {
    private NumberOps() {
    }

    public static int scale(int value, int multiplier, int divisor, int add) {
        return value * multiplier / divisor + add;
    }
}
