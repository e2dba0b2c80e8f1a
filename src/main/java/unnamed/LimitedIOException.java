package unnamed;

import java.io.IOException;

/**
 * An IOException that carries either no message or a given message.
 */
public class LimitedIOException extends IOException {
    private static final long serialVersionUID = 1;

    public LimitedIOException() {
    }

    /**
     * Only str becomes the exception message.
     */
    public LimitedIOException(String str, long j, String str2) {
        super(str);
    }
}
