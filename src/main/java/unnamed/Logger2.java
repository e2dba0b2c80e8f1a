package unnamed;

import android.graphics.ColorSpace;

import androidx.core.util.Supplier;

/**
 * Shared throw helpers: each one throws the exception that its callers' checks raise, with the
 * message given (callers follow the call with a return or throw null that is never reached).
 * Invalid arguments and failed requirements raise IllegalArgumentException, an unknown state
 * IllegalStateException, a null argument NullPointerException, and a caught checked exception is
 * rethrown wrapped in a RuntimeException.
 */
public final class Logger2 implements Supplier {
    /**
     * As a supplier (SupplierHolder.supplier), it gives the stored text of its kind. The texts are
     * hidden and not in this checkout, so each kind gives the empty string.
     */
    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new String(new byte[]{});
    }

    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void log(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportRequirementFailure(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logWithPrefix(String value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void propagate(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void logException(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static ColorSpace.Named srgbSpace() {
        return ColorSpace.Named.SRGB;
    }
}
