package unnamed;

import android.os.Looper;

/** Guards work that must not run on the main thread, such as building chart data from the database. */
public final class ThreadGuard {

    private ThreadGuard() {
    }

    public static void checkBackground() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
