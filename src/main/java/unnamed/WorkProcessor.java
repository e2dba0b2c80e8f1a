package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;
import androidx.work.ForegroundInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * All the collections are guarded by lock. getWork and removeWork touch the maps without taking
 * it, so their callers must already hold lock.
 */
public class WorkProcessor implements ProcessorContract {
    public static final int STATE_IDLE = 0;

    static {
        // Runs once, at class load.
        WorkManagerInstance.createTag("Processor");
    }

    public final Context context;
    public final androidx.work.Configuration configuration;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;
    public final HashMap<String, FutureWorker> enqueuedWorks;                     /** worker'ы, ещё не переведённые в foreground */
    public final HashMap<String, FutureWorker> foregroundWorks;                   /** worker'ы в режиме foreground */
    public final HashSet<String> cancelledIds;                          /** id отменённых работ */
    public final ArrayList<ExecutionListener> listeners;                /** подписчики WorkProcessor */
    public PowerManager.WakeLock wakeLock;                        /** WakeLock, удерживаемый, пока есть foreground worker'ы */
    public final Object lock;                                     /** монитор для общих коллекций */
    /**
     * Наборы {@link WorkToken} по id спецификации работы.
     */
    public final HashMap<String, Set<WorkToken>> tokenMap;

    /**
     * @param context The application {@link Context}
     * @param configuration The {@link androidx.work.Configuration}
     * @param taskExecutor The {@link TaskExecutor} that will be used to execute
     *                      callbacks and {@link Runnable}s on
     * @param workDatabase The {@link WorkDatabase}
     */
    public WorkProcessor(
            Context context,
            androidx.work.Configuration configuration,
            TaskExecutor taskExecutor,
            WorkDatabase workDatabase) {

        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
        this.enqueuedWorks = new HashMap<>();
        this.foregroundWorks = new HashMap<>();
        this.cancelledIds = new HashSet<>();
        this.listeners = new ArrayList<>();
        this.wakeLock = null;
        this.lock = new Object();
        this.tokenMap = new HashMap<>();
    }

    /**
     * interruptWorker - Interrupts the {@link FutureWorker}. If the {@link FutureWorker}
     * is null, nothing happens.
     *
     * @param id the {@link String} work id
     * @param worker the {@link FutureWorker} to interrupt
     * @param reason the integer explaining why the interrupt was caused
     * @return {@code true} if the {@link FutureWorker} was not null
     */
    public static boolean interruptWorker(
            String id,
            FutureWorker worker,
            int reason) {

        // The stop reason is set before the interrupt so the worker can see it when cancellation
        // runs. This method is static and takes no lock; stopWork calls it after leaving lock.
        if (worker != null) {
            worker.stopReason = reason;
            worker.interrupt();
            worker.workerResultFuture.cancel(true);
            // The listenable worker is stopped only when the future already holds an Outcome2.
            // Otherwise the interrupt and cancel above are the only effect.
            if (worker.listenableWorker != null && (worker.workerResultFuture.value instanceof Outcome2)) {
                worker.listenableWorker.stop(reason);
            } else {
                Objects.toString(worker.workSpec);
                WorkManagerInstance logger = WorkManagerInstance.getInstance();
                int marker = FutureWorker.MARKER;
                logger.getClass();
            }
            WorkManagerInstance.getInstance().getClass();
            return true;
        } else {
            WorkManagerInstance.getInstance().getClass();
            return false;
        }
    }

    /**
     * @param listener The {@link ExecutionListener} to add
     */
    public final void addExecutionListener(ExecutionListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    /**
     * Removes the {@link FutureWorker} with the given {@code workSpecId} from this
     * {@link WorkProcessor}, and returns it.
     *
     * @param id Work id identifier
     * @return The {@link FutureWorker} that just got removed
     */
    public final FutureWorker removeWork(String id) {
        // Foreground is checked first. startForegroundWork removes an id from enqueuedWorks before
        // adding it to foregroundWorks, so one id is in at most one map.
        FutureWorker removed = foregroundWorks.remove(id);
        boolean isForegroundWork = (removed != null);
        if (!isForegroundWork) {
            removed = enqueuedWorks.remove(id);
        }
        // The whole token set goes with the work, even when several tokens were attached to it.
        tokenMap.remove(id);
        if (isForegroundWork) {
            // synchronized is reentrant, so this is fine when stopWork already holds lock.
            synchronized (lock) {
                /* Foreground-работ не осталось: останавливаем foreground-сервис и отпускаем WakeLock. */
                if (foregroundWorks.isEmpty()) {
                    Context context = this.context;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_STOP_FOREGROUND");
                    // A failed stop request is swallowed so the WakeLock below is still released.
                    try {
                        this.context.startService(intent);
                    } catch (Throwable thr) {
                        WorkManagerInstance.getInstance().getClass();
                    }
                    // Pairs with the single acquire in startForegroundWork. The lock is held from
                    // the first foreground work until the last one is removed.
                    if (wakeLock != null) {
                        wakeLock.release();
                        wakeLock = null;
                    }
                }
            }
        }
        return removed;
    }

    public final TaskItem getWorkSpec(String id) {
        synchronized (lock) {
            FutureWorker worker = getWork(id);
            if (worker == null) {
                return null;
            }
            return worker.workSpec;
        }
    }

    public final FutureWorker getWork(String id) {
        FutureWorker fg = foregroundWorks.get(id);
        // A foreground entry takes precedence over an enqueued one.
        return fg == null ? enqueuedWorks.get(id) : fg;
    }

    /**
     * @param id The {@link String} work id
     * @return {@code true} if the id is among the cancelled ones.
     */
    public final boolean isCancelled(String id) {
        synchronized (lock) {
            return cancelledIds.contains(id);
        }
    }

    /**
     * @param id The {@link String} work id
     * @return {@code true} if the {@link WorkProcessor} contains a reference to an
     * {@link FutureWorker}.
     */
    public final boolean isEnqueued(String id) {
        synchronized (lock) {
            return getWork(id) != null;
        }
    }

    /**
     * @param listener The {@link ExecutionListener} to remove
     */
    public final void removeExecutionListener(ExecutionListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    /**
     * Moves enqueued work to the foreground.
     *
     * @param id The id of the work to move
     */
    public final void startForegroundWork(
            String id,
            ForegroundInfo foregroundInfo) {
        synchronized (lock) {
            WorkManagerInstance.getInstance().getClass();
            // Only enqueued work can move. An unknown id, or one already in the foreground, does
            // nothing.
            FutureWorker worker = enqueuedWorks.remove(id);
            if (worker != null) {
                // Acquired once, for the first foreground work; later ones reuse it.
                if (wakeLock == null) {
                    wakeLock = androidx.work.impl.utils.WakeLocks.newWakeLock(context, "ProcessorForegroundLck");
                    wakeLock.acquire();
                }

                foregroundWorks.put(id, worker);
                CacheKey5 workId = DbExecutor.idOf(worker.workSpec);
                // The served foreground service runs the work; its dispatcher reads this intent.
                Intent intent = androidx.work.impl.foreground.SystemForegroundDispatcher.createStartForegroundIntent(
                        context,
                        new androidx.work.impl.model.WorkGenerationalId(workId.value, workId.generation),
                        foregroundInfo);
                ContextCompat.startForegroundService(context, intent);
            }
        }
    }

    /**
     * WorkManager's foreground updater asks for the foreground through this; the work moves as in
     * startForegroundWork.
     */
    @Override
    public final void startForeground(String id, ForegroundInfo foregroundInfo) {
        startForegroundWork(id, foregroundInfo);
    }

    /**
     * Starts processing the work of a {@link WorkToken}.
     *
     * @param token The {@link WorkToken}
     * @param runtimeExtras An instance of {@code RuntimeExtras}
     * @return {@code true} if the {@link WorkToken} is accepted for processing
     */
    public final boolean startWork(
            WorkToken token,
            WorkerParameters.RuntimeExtras runtimeExtras) {

        CacheKey5 id = token.id;
        final String workSpecId = id.value;
        final ArrayList<String> tags = new ArrayList<>();

        /* Чтение спецификации работы в транзакции. */
        WorkDatabase database = workDatabase;
        WorkSpecLoader loader = new WorkSpecLoader(this, tags, workSpecId);
        // The spec is read inside one transaction, and tags is handed to the loader for that read.
        TaskItem workSpec = database.runInTransaction(loader);

        // No stored spec means listeners are told the work did not finish, and nothing is started.
        if (workSpec == null) {
            WorkManagerInstance logger = WorkManagerInstance.getInstance();
            id.toString();
            logger.getClass();
            reportUnfinished(id);
            return false;
        }

        // worker is created under lock but executed only after lock is released.
        FutureWorker worker;
        synchronized (lock) {
            // isEnqueued re-enters lock. Every tracked id has a non-empty tokenMap entry, because
            // both are stored together below and removed together in removeWork, so
            // iterator().next() always finds an element.
            if (isEnqueued(workSpecId)) {
                Set<WorkToken> workTokens = tokenMap.get(workSpecId);
                // With the same generation, the token joins the running work. With any other
                // generation, the work is reported unfinished. Either way no second worker starts.
                if (((WorkToken) workTokens.iterator().next()).id.generation == id.generation) {
                    workTokens.add(token);
                    WorkManagerInstance logger = WorkManagerInstance.getInstance();
                    token.id.toString();
                    logger.getClass();
                } else {
                    reportUnfinished(id);
                }
                return false;
            }

            // The token's generation must match the stored spec's generation.
            if (workSpec.generation != id.generation) {
                reportUnfinished(id);
                return false;
            }

            WorkerWrapperBuilder wrapperBuilder = new WorkerWrapperBuilder(
                    context, configuration, taskExecutor, this, workDatabase, workSpec, tags);

            if (runtimeExtras != null) {
                wrapperBuilder.runtimeExtras = runtimeExtras;
            }

            worker = new FutureWorker(wrapperBuilder);
            DeferredResult future = worker.future;
            // The completion listener is attached before the worker is stored or run, so its
            // completion cannot be missed.
            future.addListener(
                    new ViewUpdateRunnable(
                            7, this, future, worker),
                    ((DefaultTaskExecutor) taskExecutor).callbackExecutor);

            // Stored before lock is released, so a concurrent startWork for the same id sees it as
            // enqueued.
            enqueuedWorks.put(workSpecId, worker);

            Set<WorkToken> set = new HashSet<>();
            set.add(token);
            tokenMap.put(workSpecId, set);
        }


        ((DefaultTaskExecutor) taskExecutor).backgroundExecutor.execute(worker);
        WorkManagerInstance logger = WorkManagerInstance.getInstance();
        token.id.toString();
        logger.getClass();
        return true;
    }

    /**
     * Stops the work of a {@link WorkToken} unless the work runs in the foreground.
     *
     * @param token The token of the work to stop
     * @param reason The reason passed to the interrupted worker
     * @return {@code true} If the work was found and interrupted
     */
    public final boolean stopWork(
            WorkToken token,
            int reason) {

        FutureWorker worker;
        String id = token.id.value;
        synchronized (lock) {
            // Foreground work is never stopped by token; this returns false.
            worker = foregroundWorks.get(id);
            if (worker != null) {
                WorkManagerInstance.getInstance().getClass();
                return false;
            }

            Set<WorkToken> workTokens = tokenMap.get(id);
            // Only a token registered for this id stops the work, and then the whole work is
            // removed, not just this token.
            if (workTokens != null && workTokens.contains(token)) {
                worker = removeWork(id);
            } else {
                return false;
            }
        }
        // The interrupt runs after lock is released.
        return interruptWorker(id, worker, reason);
    }

    /**
     * Posts a {@link ContinuationTask} for the given id to the callback executor.
     *
     * @param loadResult The id of the work
     */
    public final void reportUnfinished(CacheKey5 loadResult) {
        ((DefaultTaskExecutor) taskExecutor).callbackExecutor.execute(new ContinuationTask(23, this, loadResult));
    }
}
