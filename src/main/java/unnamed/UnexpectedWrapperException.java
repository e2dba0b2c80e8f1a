/*
 * Unchecked wrapper that carries a cause together with a fixed message about non-Glide code.
 */
package unnamed;

public final class UnexpectedWrapperException
extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedWrapperException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
