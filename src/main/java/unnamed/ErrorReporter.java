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

    /**
     * A reading failure of the JSON reader: the message is the three parts joined. The
     * RequestException is thrown on unchecked, as the reader's callers do with theirs.
     */
    public static void reportError(String prefix, Object value, String suffix, ErrorSource source) {
        ErrorReporter.<RuntimeException>throwUnchecked(new RequestException(source, prefix + value + suffix));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable failure) throws T {
        throw (T) failure;
    }

    /** A source that gave nothing to read: the file is reported missing, named by message and subject. */
    public static void report(Object subject, String message) throws java.io.FileNotFoundException {
        throw new java.io.FileNotFoundException(message + subject);
    }
}
