package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's Handler, made once and shared.
 */
public final class HandlerProvider {
    private static Handler handler;

    private HandlerProvider() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
