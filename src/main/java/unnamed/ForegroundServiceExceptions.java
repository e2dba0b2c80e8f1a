/*
 * Static helpers that test whether an IllegalStateException is a
 * ForegroundServiceStartNotAllowedException and cast it to that type.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public abstract class ForegroundServiceExceptions {
    public static ForegroundServiceStartNotAllowedException asForegroundServiceStartNotAllowedException(IllegalStateException illegalStateException) {
        // This is an unchecked cast: it throws ClassCastException unless
        // isForegroundServiceStartNotAllowed is true for the same argument.
        return (ForegroundServiceStartNotAllowedException) illegalStateException;
    }

    public static boolean isForegroundServiceStartNotAllowed(IllegalStateException illegalStateException) {
        return illegalStateException instanceof ForegroundServiceStartNotAllowedException;
    }
}
