package unnamed;

/**
 * Hidden string table: get stands for one stored text, built from its bytes. The bytes are blanked
 * in this checkout and the text is hidden, so get gives the empty string.
 */
public final class ApiEndpoint {

    private ApiEndpoint() {
    }

    public static String get() {
        return new String(new byte[]{});
    }
}
