/*
 * DecodingException subtype built from a message and, optionally, the underlying cause.
 */
package unnamed;

public class LoadException2 extends DecodingException {
    private static final long serialVersionUID = -189676278478L;

    public LoadException2(String message) {
        super(message);
    }

    public LoadException2(String message, Throwable cause) {
        super(message, cause);
    }
}
