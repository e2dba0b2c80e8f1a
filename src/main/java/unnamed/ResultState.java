/*
 * Holds a completion outcome as a boolean value with an optional error. When
 * BaseFuture.captureCauses is set, the shared TRUE and FALSE instances stay null; otherwise both
 * are created once with no error.
 */
package unnamed;

public final class ResultState {
    public static ResultState FALSE;
    public static ResultState TRUE;
    public final Throwable error;
    public final boolean value;

    static {
        if (BaseFuture.captureCauses) {
            FALSE = null;
            TRUE = null;
        } else {
            FALSE = new ResultState(false, (Throwable) null);
            TRUE = new ResultState(true, (Throwable) null);
        }
    }

    public ResultState(boolean bool, Throwable throwable) {
        this.value = bool;
        this.error = throwable;
    }
}
