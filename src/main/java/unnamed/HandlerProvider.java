package unnamed;

import android.os.Handler;

/**
 * The main thread's Handler, shared: the one ThreadPools already holds.
 */
public final class HandlerProvider {

    private HandlerProvider() {
    }

    public static Handler getHandler() {
        return ThreadPools.mainHandler;
    }
}
