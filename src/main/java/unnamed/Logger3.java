package unnamed;

import androidx.core.util.Supplier;

import java.time.temporal.UnsupportedTemporalTypeException;

/**
 * Throw helpers whose message is built from parts: each throws the exception that its callers'
 * checks raise (callers follow the call with a return that is never reached). A missing column,
 * a class that is not a read-only collection or an unconvertible value raises
 * IllegalArgumentException, a use before start IllegalStateException and an unknown time unit
 * UnsupportedTemporalTypeException.
 * An instance is also a supplier of one of the app's hidden strings, picked by variant (the
 * browser's page header and footer, the shared GIF file name); their texts are hidden, so each
 * gives the blank string, built as the first commit blanks literals.
 */
public final class Logger3 implements Supplier {
    public final int variant;

    private Logger3() {
        this.variant = -1;
    }

    public Logger3(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        return new String(new byte[]{});
    }

    /**
     * ListDiffCallback's note that an item is null in one list and not in the other. Unlike the
     * helpers below it does not throw: the caller goes on and answers false.
     */
    public static void reportInconsistency() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The parts are joined in order and the closing character is appended last, so
     * (93, "Column '", "id", "' does not exist. Available columns: [", "a, b") gives
     * "Column 'id' does not exist. Available columns: [a, b]".
     */
    public static void reportError(int closingChar, String... parts) {
        StringBuilder message = new StringBuilder();
        for (String part : parts) {
            message.append(part);
        }
        message.append((char) closingChar);
        throw new IllegalArgumentException(message.toString());
    }

    public static void warn(Object value, String prefix, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void logWarning(Object value, String prefix, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /**
     * MessagePrinter's note on a message's first extension, which it does not print; plain: it
     * notes nothing, as the extension descriptor it would name is not in the checkout.
     */
    public static void log() {
    }

    public static void throwUnsupportedUnit(Object unit) {
        throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
    }
}
