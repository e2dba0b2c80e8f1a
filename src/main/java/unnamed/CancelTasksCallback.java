/*
 * When notified with true, clears and reissues unfinished requests while holding the
 * RequestManager's monitor: each request in the TaskQueue that is neither complete nor c() is
 * cleared, then either added to pendingRequests while the queue is paused or started again through
 * i(). A false notification does nothing.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public final class CancelTasksCallback implements Listener {
    public final RequestManager lock;
    public final TaskQueue tasks;

    public CancelTasksCallback(RequestManager gifRequestOptions, TaskQueue taskQueue) {
        this.lock = gifRequestOptions;
        this.tasks = taskQueue;
    }

    @Override // unnamed.Listener
    public final void onStateChanged(boolean z) {
        if (z) {
            RequestManager gifRequestOptions = this.lock;
            synchronized (gifRequestOptions) {
                TaskQueue taskQueue = this.tasks;
                // Walks a copy so that changes to requests during the loop cannot disturb the
                // iteration.
                for (qx5 request : new ArrayList<>(taskQueue.requests)) {
                    if (!request.isComplete() && !request.c()) {
                        request.clear();
                        if (taskQueue.isPaused) {
                            taskQueue.pendingRequests.add(request);
                        } else {
                            request.i();
                        }
                    }
                }
                return;
            }
        }
    }
}
