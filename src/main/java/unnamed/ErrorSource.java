package unnamed;

import java.io.Closeable;

/**
 * A reader that errors are reported against; it gives the position the error refers to.
 */
public abstract class ErrorSource implements Closeable {

    public abstract ErrorCode errorCode();
}
