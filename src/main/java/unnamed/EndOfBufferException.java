package unnamed;

import java.io.IOException;

/**
 * Thrown by a header reader that runs out of bytes before the value it reads is complete.
 */
public final class EndOfBufferException extends IOException {
    private static final long serialVersionUID = 1L;

    public EndOfBufferException() {
        super("Unexpectedly reached end of a file");
    }
}
