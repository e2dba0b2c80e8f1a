package unnamed;

/**
 * Throws the exceptions that callers raise on invalid arguments and states, with the message
 * built from the given parts in their order.
 */
public final class CrashReportCleaner {

    private CrashReportCleaner() {
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void fail(String name, String prefix) {
        throw new IllegalStateException(prefix + name);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwIllegalStateMessage(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwIllegalStateWithPair(Object value, String prefix, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void throwIllegalStateFormatted(String first, Object second, String third, Object fourth) {
        throw new IllegalStateException(first + second + third + fourth);
    }
}
