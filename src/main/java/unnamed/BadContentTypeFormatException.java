package unnamed;

/**
 * A Content-Type value that is not of the form type/subtype.
 */
public final class BadContentTypeFormatException extends Exception {
    public BadContentTypeFormatException(String value) {
        super("Bad Content-Type format: " + value);
    }
}
