package unnamed;

/**
 * Diagnostic log of the logging factory's configuration lookup (ConfigResourceAction). It is on
 * when the system property org.apache.commons.logging.diagnostics.dest is set, and writes to
 * standard error.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static boolean isEnabled() {
        return System.getProperty("org.apache.commons.logging.diagnostics.dest") != null;
    }

    public static void log(String message) {
        System.err.println(message);
    }
}
