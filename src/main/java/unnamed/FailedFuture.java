/*
 * Wraps the Throwable that failed a future; the constructor rejects a null cause with
 * NullPointerException via getClass().
 */
package unnamed;

public final class FailedFuture {
    public final Throwable cause;

    static {
        new FailedFuture(new ErrorCodeException("Failure occurred while trying to finish a future.", 1));
    }

    public FailedFuture(Throwable th) {
        boolean causesFlag = BaseFuture.captureCauses;
        th.getClass();
        this.cause = th;
    }
}
