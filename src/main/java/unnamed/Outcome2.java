/*
 * Immutable pair of a boolean result and an optional error, with shared TRUE_RESULT and
 * FALSE_RESULT instances.
 */
package unnamed;

public final class Outcome2 {
	public static Outcome2 FALSE_RESULT = null;
	public static Outcome2 TRUE_RESULT = null;

	static {
		// When BaseFuture.captureCauses is set, both shared constants stay null, and callers must
		// build their own instances.
		if (BaseFuture.captureCauses) {
			FALSE_RESULT = null;
			TRUE_RESULT = null;
		} else {
			FALSE_RESULT = new Outcome2(false, null);
			TRUE_RESULT = new Outcome2(true, null);
		}
	}

	public final Throwable error;
	public final boolean flag;

	public Outcome2(final boolean flag, final Throwable error) {
		this.flag = flag;
		this.error = error;
	}
}
