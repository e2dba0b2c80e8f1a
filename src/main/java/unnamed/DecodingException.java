/*
 * Unchecked exception with a message and an optional cause, so decoding failures need no throws
 * clause.
 */
package unnamed;

public class DecodingException extends RuntimeException {

	private static final long serialVersionUID = -1632418723876261839L;

	public DecodingException(final String message) {
		super(message);
	}

	public DecodingException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
