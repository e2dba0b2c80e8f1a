package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public class HandlerHolder {

    /**
     * Bound to the Looper of the thread that creates this holder. Creating it on a thread without
     * a Looper throws. The holder that MainThreadPoster creates (on any thread) binds it to the
     * main looper.
     */
    public final Handler handler;

    /**
     * Guards the lazy creation of mainHandler (MainThreadPoster).
     */
    public final Object lock = new Object();

    public volatile Handler mainHandler;

    public HandlerHolder(HandlerHost host) {
        this.handler = new Handler();
    }

    public HandlerHolder() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * A handler on the given looper whose messages are async, so sync barriers do not hold them.
     */
    public static Handler createHandler(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
