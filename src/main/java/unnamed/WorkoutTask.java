/*
 * Abstract task that only declares state: step, synced and total counts, start, finish, cancel and
 * waiting flags, a worker thread, callback, workout and completion latch.
 */
package unnamed;

import com.mc.miband1.model2.Workout;

import java.util.concurrent.CountDownLatch;

public abstract class WorkoutTask extends BaseTask {
    public int stepCount;
    public int syncedCount;
    public int totalCount;
    public boolean finished;
    public Thread workerThread;
    public boolean cancelled;
    public SyncCallback callback;
    public boolean started;
    public Workout workout;
    public CountDownLatch doneLatch;
    public boolean waiting;
}
