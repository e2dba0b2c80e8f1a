package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import androidx.loader.content.Loader;

import java.util.concurrent.Executor;

/**
 * A loader whose data is loaded on a background thread: a forced load makes a PendingTaskRunner,
 * whose future runs loadInBackground on the executor and hands the result back on the main
 * thread (BackgroundTask2 kind 12), which delivers it or drops it when the load was superseded.
 * PendingTaskRunner and BackgroundTask2 first named it TaskQueue, which is also the name of the
 * image requests' tracker (CancelTasksCallback).
 */
public abstract class BackgroundDataLoader extends Loader {
    public final Executor executor;
    public volatile PendingTaskRunner task;

    public BackgroundDataLoader(Context context) {
        super(context);
        this.executor = AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public abstract Object loadInBackground();

    @Override
    protected void onForceLoad() {
        super.onForceLoad();
        this.task = new PendingTaskRunner(this);
        executePendingTask();
    }

    /**
     * Starts the current runner's future on the executor, once.
     */
    public final void executePendingTask() {
        PendingTaskRunner runner = this.task;
        if (runner != null && runner.state == 1) {
            runner.state = 2;
            this.executor.execute(runner.scheduler);
        }
    }

    public Object onLoadInBackground() {
        return loadInBackground();
    }

    /**
     * Called with the data of a load that was cancelled or superseded; it is not delivered.
     */
    public void onCanceled(Object data) {
    }

    public final void dispatchOnCancelled(PendingTaskRunner runner, Object data) {
        onCanceled(data);
    }

    public final void dispatchOnLoadComplete(PendingTaskRunner runner, Object data) {
        if (this.task != runner) {
            dispatchOnCancelled(runner, data);
        } else if (isAbandoned()) {
            onCanceled(data);
        } else {
            commitContentChanged();
            this.task = null;
            deliverResult(data);
        }
    }
}
