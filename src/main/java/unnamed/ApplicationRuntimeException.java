/*
 * Unchecked exception type whose four constructors pass any given message and cause straight to
 * RuntimeException unchanged.
 */
package unnamed;

public final class ApplicationRuntimeException extends RuntimeException {
    public ApplicationRuntimeException() {
    }

    public ApplicationRuntimeException(String str) {
        super(str);
    }

    public ApplicationRuntimeException(Throwable th) {
        super(th);
    }

    public ApplicationRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
