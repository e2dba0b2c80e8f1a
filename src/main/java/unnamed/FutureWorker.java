package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Runs one unit of work for WorkProcessor: it creates the worker named by the spec, marks the
 * work running, starts the worker on the main thread, and stores the worker's result. future
 * completes with true when the work has to be scheduled again, false when it is done (or could not
 * run). workerResultFuture holds the worker's own result.
 */
public final class FutureWorker implements Runnable {
    /** Read by the log lines of the processor; it names nothing. */
    public static final int MARKER = 0;

    public final Context appContext;
    public final androidx.work.Configuration configuration;
    public final TaskExecutor taskExecutor;
    public final ProcessorContract foregroundProcessor;
    public final WorkDatabase workDatabase;
    public final TaskItem workSpec;
    public final List<String> tags;
    public final WorkerParameters.RuntimeExtras runtimeExtras;
    public final DeferredResult future = new DeferredResult();
    public final DeferredResult workerResultFuture = new DeferredResult();
    public ListenableWorker listenableWorker;
    /** WorkInfo.STOP_REASON_NOT_STOPPED until WorkProcessor interrupts the work. */
    public volatile int stopReason = WorkInfo.STOP_REASON_NOT_STOPPED;

    public FutureWorker(WorkerWrapperBuilder builder) {
        this.appContext = builder.appContext;
        this.configuration = builder.configuration;
        this.taskExecutor = builder.taskExecutor;
        this.foregroundProcessor = builder.foregroundProcessor;
        this.workDatabase = builder.workDatabase;
        this.workSpec = builder.workSpecDao;
        this.tags = builder.schedulers;
        this.runtimeExtras = builder.runtimeExtras;
    }

    /**
     * Called after stopReason is set: completes future from the work's stored state, unless it is
     * complete already. A work that is not finished has to run again.
     */
    public final void interrupt() {
        checkInterrupted();
    }

    private boolean checkInterrupted() {
        if (stopReason == WorkInfo.STOP_REASON_NOT_STOPPED) {
            return false;
        }
        WorkInfo.State state = workDatabase.workSpecDao().getState(workSpec.id);
        resolve(state != null && !state.isFinished());
        return true;
    }

    private void resolve(boolean needsReschedule) {
        future.setValue(needsReschedule);
    }

    private void fail(WorkSpecDao dao, String id) {
        dao.setState(WorkInfo.State.FAILED, id);
        resolve(false);
    }

    @Override
    public final void run() {
        if (checkInterrupted()) {
            return;
        }
        final String id = workSpec.id;
        final WorkSpecDao dao = workDatabase.workSpecDao();
        final WorkSpec spec = dao.getWorkSpec(id);
        if (spec == null) {
            resolve(false);
            return;
        }
        // Work that is no longer enqueued is not run again; running work is retried later.
        if (spec.state != WorkInfo.State.ENQUEUED) {
            resolve(spec.state == WorkInfo.State.RUNNING);
            return;
        }

        DefaultTaskExecutor executor = (DefaultTaskExecutor) taskExecutor;
        WorkerParameters parameters = new WorkerParameters(
                UUID.fromString(id), spec.input, tags, runtimeExtras, spec.runAttemptCount,
                spec.getGeneration(), configuration.getExecutor(), configuration.getWorkerCoroutineContext(),
                executor, configuration.getWorkerFactory(),
                new androidx.work.impl.utils.WorkProgressUpdater(workDatabase, executor),
                new androidx.work.impl.utils.WorkForegroundUpdater(workDatabase, foregroundProcessor, executor));
        if (listenableWorker == null) {
            listenableWorker = configuration.getWorkerFactory().createWorkerWithDefaultFallback(appContext, workSpec.workerName, parameters);
        }
        // A worker that cannot be made, or that has run already, fails the work.
        if (listenableWorker == null || listenableWorker.isUsed()) {
            fail(dao, id);
            return;
        }
        listenableWorker.setUsed();

        Boolean started = workDatabase.runInTransaction(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (dao.getState(id) != WorkInfo.State.ENQUEUED) {
                    return false;
                }
                dao.setState(WorkInfo.State.RUNNING, id);
                dao.incrementWorkSpecRunAttemptCount(id);
                dao.setStopReason(id, WorkInfo.STOP_REASON_NOT_STOPPED);
                return true;
            }
        });
        if (!started) {
            resolve(dao.getState(id) == WorkInfo.State.RUNNING);
            return;
        }
        if (checkInterrupted()) {
            return;
        }

        // The work needs no foreground first, so the worker starts at once, on the main thread. A
        // cancelled result cancels that start as well.
        DeferredResult foregroundFuture = new DeferredResult();
        foregroundFuture.setValue(null);
        workerResultFuture.addListener(new FutureDispatchRunnable(this, foregroundFuture, 1), DirectExecutor.INSTANCE);
        foregroundFuture.addListener(new MultiTaskRunnable4(12, this, foregroundFuture), executor.callbackExecutor);
        workerResultFuture.addListener(new Runnable() {
            @Override
            public void run() {
                onWorkFinished();
            }
        }, executor.backgroundExecutor);
    }

    /**
     * Stores the worker's result: success and failure finish the work with its output; a retry,
     * or a periodic work's success, enqueues it again.
     */
    private void onWorkFinished() {
        ListenableWorker.Result result;
        try {
            result = (ListenableWorker.Result) workerResultFuture.get();
        } catch (CancellationException e) {
            result = null;
        } catch (InterruptedException | ExecutionException e) {
            result = ListenableWorker.Result.failure();
        }
        if (checkInterrupted()) {
            return;
        }
        final ListenableWorker.Result outcome = result;
        final String id = workSpec.id;
        final WorkSpecDao dao = workDatabase.workSpecDao();
        workDatabase.runInTransaction(new Runnable() {
            @Override
            public void run() {
                WorkInfo.State state = dao.getState(id);
                if (state == null) {
                    resolve(false);
                } else if (state != WorkInfo.State.RUNNING) {
                    resolve(!state.isFinished());
                } else if (outcome instanceof ListenableWorker.Result.Retry || outcome == null) {
                    dao.setState(WorkInfo.State.ENQUEUED, id);
                    dao.setLastEnqueueTime(id, System.currentTimeMillis());
                    resolve(true);
                } else if (outcome instanceof ListenableWorker.Result.Success && workSpec.intervalDuration != 0) {
                    dao.setState(WorkInfo.State.ENQUEUED, id);
                    dao.setLastEnqueueTime(id, System.currentTimeMillis());
                    dao.resetWorkSpecRunAttemptCount(id);
                    dao.incrementPeriodCount(id);
                    resolve(false);
                } else {
                    dao.setState(outcome instanceof ListenableWorker.Result.Success ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED, id);
                    dao.setOutput(id, outcome.getOutputData());
                    resolve(false);
                }
            }
        });
    }
}
