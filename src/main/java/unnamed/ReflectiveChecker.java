package unnamed;

/**
 * Gate of the discounted purchase that a message handed to the purchase screen may unlock: the
 * message is decrypted with a key hidden in this checkout, and its value is the discount state.
 * There is no key, so no message carries a valid value and the state is the one without a
 * discount, which the purchase screen compares against.
 */
public final class ReflectiveChecker {
    public static final int DISCOUNTED = 1;
    public static final int NOT_DISCOUNTED = 0;

    public final int parseTimedValue(String message) {
        return NOT_DISCOUNTED;
    }

    /** The state in which the purchase screen offers the discounted product. */
    public static int readByteIndexed(int index) {
        return DISCOUNTED;
    }
}
