/*
 * Unchecked wrapper carrying an IOException; pendingCause starts equal to cause and, unlike it,
 * can be reassigned.
 */
package unnamed;

import java.io.IOException;

public final class IOExceptionWrapper extends RuntimeException {
	public final IOException cause;
	public IOException pendingCause;

	public IOExceptionWrapper(IOException cause) {
		super(cause);
		this.cause = cause;
		this.pendingCause = cause;
	}
}
