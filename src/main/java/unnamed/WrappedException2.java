/*
 * Runtime exception that keeps its own cause field, which getCause returns. When a cause is given,
 * it is appended to the message: message "save failed" with cause IOException("disk") gives "save
 * failed (Caused by java.io.IOException: disk)".
 */
package unnamed;

public class WrappedException2 extends RuntimeException {
    private static final long serialVersionUID = 8486587136871052495L;
    public final Throwable cause;

    @Override
    public final Throwable getCause() {
        return cause;
    }

    public WrappedException2(String message, Throwable cause) {
        super(message + " (Caused by " + cause + ")");
        this.cause = cause;
    }

    public WrappedException2(String message) {
        super(message);
        cause = null;
    }

    public WrappedException2(Throwable cause) {
        this(cause == null ? null : cause.toString(), cause);
    }

    public WrappedException2() {
        cause = null;
    }
}
