package unnamed;

/**
 * Every constructor passes null as the base class's middle argument.
 */
public class ValidationException extends BaseException {

	private static final long serialVersionUID = 123L;

	public ValidationException(String msg, TextWriterBase writer) {
		super(msg, null, null);
	}
	public ValidationException(String msg, Throwable t, TextWriterBase writer) {
		super(msg, null, t);
	}
	public ValidationException(Throwable t, TextWriterBase writer) {
		super(null, null, t);
	}

	/**
	 * Deprecated forms build the same exception as their writer-taking counterparts.
	 */
	@Deprecated
	public ValidationException(String msg, Throwable t) {
		super(msg, null, t);
	}

	@Deprecated
	public ValidationException(String msg) {
		super(msg, null, null);
	}

	@Deprecated
	public ValidationException(Throwable t) {
		super(null, null, t);
	}

}
