package unnamed;

/**
 * Throws the errors that the library helpers report.
 */
public final class Errors {

    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
