package unnamed;

/**
 * Turns a checked failure that cannot happen on a well-formed call into an unchecked one
 * (ParserBase: a byte string whose own size does not fit its input).
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void rethrow(Throwable e) {
        throw new IllegalArgumentException(e);
    }
}
