package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The callback that ViewUpdateRunnable kind 3 hands to the emoji font loader: it passes the
 * loaded metadata or the failure on to the subscriber, then shuts down the executor that ran the
 * load.
 */
public final class ExecutorLoaderCallback extends ResponseCallback {
    public final ResponseCallback subscriber;
    public final ThreadPoolExecutor executor;

    public ExecutorLoaderCallback(ResponseCallback subscriber, ThreadPoolExecutor executor) {
        this.subscriber = subscriber;
        this.executor = executor;
    }

    @Override
    public void onResponse(OldVersionsController response) {
        try {
            this.subscriber.onResponse(response);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            this.subscriber.onFailure(t);
        } finally {
            this.executor.shutdown();
        }
    }
}
