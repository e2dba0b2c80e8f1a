/*
 * Checked exception with an optional detail message, passed unchanged to Exception.
 */
package unnamed;

public class AppException extends Exception {

    private static final long serialVersionUID = 1L;

    public AppException() {
    }

    public AppException(String s) {
        super(s);
    }
}
