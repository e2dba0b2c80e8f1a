package unnamed;

import android.util.Log;

/**
 * The event sink a camera session gets unless it is handed another: each record() writes the
 * calling class and method to the debug log.
 */
public final class DefaultEventSink implements EventSink {

    private static final String TAG = DefaultEventSink.class.getSimpleName();

    @Override
    public final void record() {
        // [0] is getStackTrace, [1] this method, [2] its caller.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        if (trace.length > 2) {
            StackTraceElement caller = trace[2];
            Log.d(TAG, caller.getClassName() + "." + caller.getMethodName());
        }
    }
}
