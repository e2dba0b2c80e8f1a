package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The main-thread side of WorkManager's task executor: a handler on the main looper and the
 * executor that posts to it (the work code reads both under the name ContextHolder).
 */
public class MainThreadTaskHolder {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Executor executor = new MainThreadExecutor(this);
}
