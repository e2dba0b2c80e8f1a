/*
 * Exception subclass of AppException with a fixed serial version and an optional message.
 */
package unnamed;

public class SimpleException extends AppException {
    private static final long serialVersionUID = 1;

    public SimpleException() {
    }

    public SimpleException(String str) {
        super(str);
    }
}
