package unnamed;

/**
 * Throws a failure on, unchecked, with a message that says where it happened.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message, Exception cause) {
        throw new RuntimeException(message, cause);
    }

    public static void report(Exception cause, String message) {
        report(message, cause);
    }

    /** A source that gave nothing to read: the file is reported missing, named by message and subject. */
    public static void report(Object subject, String message) throws java.io.FileNotFoundException {
        throw new java.io.FileNotFoundException(message + subject);
    }
}
