/*
 * Process-wide poster that queues runnables on the main looper. getInstance creates the single
 * instance on first use, and post creates the main-looper handler on its first call. Each checks
 * again under a lock, so concurrent first callers build only one.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadPoster extends u47 {
    public static final LockHolder dispatcherStub = new LockHolder(0);
    public final HandlerHolder mainHandlerHolder;
    public static volatile MainThreadPoster instance;

    public static MainThreadPoster getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (MainThreadPoster.class) {
                if (instance == null) {
                    instance = new MainThreadPoster();
                }
            }

            return instance;
        }
    }

    public MainThreadPoster() {
        this.mainHandlerHolder = new HandlerHolder();
    }

    public final void post(Runnable run) {
        HandlerHolder holder = this.mainHandlerHolder;
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }

        // Posting only enqueues the runnable; it later runs on the main thread, not on the
        // caller's thread.
        holder.mainHandler.post(run);
    }

}
