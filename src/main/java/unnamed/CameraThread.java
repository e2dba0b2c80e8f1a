/*
 * Runs one background HandlerThread, created on the first post, with every start, stop and post
 * guarded by instanceLock.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class CameraThread {
    public static CameraThread instance;
    public Handler handler;
    public final Object instanceLock = new Object();
    public HandlerThread thread;
    public int openCount = 0;

    /**
     * Throws IllegalStateException unless openCount is above zero; an existing handler is reused.
     */
    public final void startThread() {
        synchronized (this.instanceLock) {
            if (this.handler == null) {
                if (this.openCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                HandlerThread handlerThread = new HandlerThread("CameraThread");
                this.thread = handlerThread;
                handlerThread.start();
                this.handler = new Handler(this.thread.getLooper());
            }
        }
    }

    /**
     * Needs a started thread, since thread is dereferenced; after this the next post creates a new
     * one.
     */
    public final void stopThread() {
        synchronized (this.instanceLock) {
            this.thread.quit();
            this.thread = null;
            this.handler = null;
        }
    }

    public final void post(Runnable runnable) {
        synchronized (this.instanceLock) {
            // startThread takes the same lock again, which Java monitors allow, so the handler
            // cannot be cleared between start and post.
            startThread();
            this.handler.post(runnable);
        }
    }

}
