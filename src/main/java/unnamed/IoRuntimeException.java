package unnamed;

import java.io.IOException;

/**
 * Unchecked carrier for I/O failures, so they can cross methods that do not declare IOException.
 */
public class IoRuntimeException extends RuntimeException {

    /**
     * Fixed so serialized instances keep matching this class.
     */
    private static final long serialVersionUID = 970213851171816735L;

    /**
     * Constructs an IoRuntimeException with no additional information.
     */
    public IoRuntimeException() {
        super();
    }

    /**
     * Constructs an IoRuntimeException with the specified detail message.
     *
     * @param message
     *            the detail message
     */
    public IoRuntimeException(final String message) {
        super(message);
    }

    /**
     * Constructs an IoRuntimeException wrapping the given cause.
     *
     * @param cause
     *            the cause
     */
    public IoRuntimeException(final IOException cause) {
        super(cause);
    }
}
