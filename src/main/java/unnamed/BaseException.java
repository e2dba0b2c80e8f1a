package unnamed;

import java.io.IOException;

/**
 * Base of the JSON reading and writing errors: a message, where in the input it happened when
 * that is known, and the cause.
 */
public class BaseException extends IOException {
    private static final long serialVersionUID = 1L;

    public final ErrorCode location;

    public BaseException(String message, ErrorCode location, Throwable cause) {
        super(message, cause);
        this.location = location;
    }
}
