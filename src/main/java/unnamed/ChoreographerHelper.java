/*
 * Builds a main-thread dispatcher once, when the class loads, on a Handler that posts asynchronous
 * messages where the platform allows it. createHandler picks its route by API level and falls back
 * step by step. The static block captures any failure, so loading the class never fails because of
 * it.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class ChoreographerHelper {
    private static volatile Choreographer choreographer;
    /** The main-thread dispatcher (Dispatchers.Main); null when it could not be made. */
    public static final AbstractTimeAdjuster dispatcher;

    public static final Handler createHandler(Looper looper) {
        try {
            // From API 28, the public factory Handler.createAsync is looked up and called
            // reflectively.
            if (Build.VERSION.SDK_INT >= 28) {
                Object invoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
                return (Handler) invoke;
            }
            Constructor<Handler> constructor;
            try {
                // Below 28, the hidden constructor whose boolean marks messages asynchronous is
                // tried; if it is absent, a plain synchronous Handler is returned.
                constructor = Handler.class.getDeclaredConstructor(Looper.class,
                        Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }

            return constructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable throwable) {
            // Any failure, checked or not, propagates unwrapped through the generic cast in
            // rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Object missingDispatcher = null;
        Object dispatcherResult;
        try {
            int companion = Result3.ZERO;
            dispatcherResult = new ViewHost(ChoreographerHelper.createHandler(Looper.getMainLooper()), null, 2, null);
        } catch (Throwable throwable) {
            int companion2 = Result3.ZERO;
            dispatcherResult = new ThrowableWrapper(throwable);
        }


        // Only a successfully built ViewHost is kept; the failure wrapper itself is never exposed.
        dispatcher = (AbstractTimeAdjuster) (!(dispatcherResult instanceof ThrowableWrapper) ? dispatcherResult : missingDispatcher);

    }
}
