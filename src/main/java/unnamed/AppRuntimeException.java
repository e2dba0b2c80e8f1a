/*
 * Unchecked exception type whose four constructors pass the message and cause straight to
 * RuntimeException.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {

    public AppRuntimeException() {
    }

    public AppRuntimeException(String str) {
        super(str);
    }

    public AppRuntimeException(String str, Throwable th) {
        super(str, th);
    }

    public AppRuntimeException(Throwable th) {
        super(th);
    }
}
