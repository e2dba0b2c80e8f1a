/*
 * Decides whether a worker must be brought into the foreground before it runs. When the task item
 * asks to run in the foreground on a device below API 31, it posts a FutureDispatchRunnable on the
 * executor's callback executor and registers a MultiTaskRunnable4 listener on a new result.
 * Otherwise it completes future with null at once.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class ForegroundWorkRunnable implements Runnable {
    public static final int FLAGS = 0;
    public final DeferredResult future;
    public final Context context;
    public final androidx.work.ListenableWorker notifier;
    public final ForegroundStateHandler foregroundUpdater;
    public final TaskItem workSpec;
    public final DefaultTaskExecutor taskExecutor;

    static {
        // Runs once, when the class is loaded.
        WorkManagerInstance.createTag("WorkForegroundRunnable");
    }

    public ForegroundWorkRunnable(Context context, TaskItem taskItem, androidx.work.ListenableWorker worker, ForegroundStateHandler foregroundUpdater, DefaultTaskExecutor taskExecutor) {
        this.future = new DeferredResult();
        this.context = context;
        this.workSpec = taskItem;
        this.notifier = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // On API 31 and above, the foreground step is skipped even when runInForeground is set.
        if (this.workSpec.runInForeground && Build.VERSION.SDK_INT < 31) {
            final DeferredResult foregroundFuture = new DeferredResult();
            // Asked for on the main thread.
            final DefaultTaskExecutor contextHolder = this.taskExecutor;
            contextHolder.callbackExecutor.execute(new FutureDispatchRunnable(this, foregroundFuture, 0));
            // The listener is registered with the same callback executor that the dispatch was
            // posted to.
            foregroundFuture.addListener(new MultiTaskRunnable4(10, this, foregroundFuture), contextHolder.callbackExecutor);
        } else {
            this.future.setValue(null);
        }
    }
}
