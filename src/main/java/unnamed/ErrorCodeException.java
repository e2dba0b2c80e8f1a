/*
 * Throwable carrying an integer code whose fillInStackTrace returns the exception itself through
 * one of three synchronized helpers, chosen by that code.
 */
package unnamed;

public final class ErrorCodeException extends Throwable {
    public final int code;

    /**
     * The code is fixed here: 0 and 1 each select their own helper, and every other value,
     * negatives included, uses the fallback.
     */
    public ErrorCodeException(String str, int i) {
        super(str);
        this.code = i;
    }

    private final synchronized Throwable snapshotPrimary() {
        return this;
    }

    private final synchronized Throwable snapshotSecondary() {
        return this;
    }

    private final synchronized Throwable snapshotFallback() {
        return this;
    }

    // No stack trace is captured; the code only selects which frame handles the call.
    @Override
    public final Throwable fillInStackTrace() {
        switch (this.code) {
            case 0:
                return snapshotPrimary();
            case 1:
                return snapshotSecondary();
            default:
                return snapshotFallback();
        }
    }
}
