/*
 * Keeps timer tasks and work ids in two maps keyed by work id for a RunnableScheduler, and guards
 * both with one lock. cancelWork removes the timer task and, only when one was found, the matching
 * work id entry, so an id with no task leaves both maps unchanged.
 */
package unnamed;

import java.util.HashMap;

public class WorkTimer {
    public static final int NO_ID = 0;

    /**
     * Both maps are read and changed only while holding lock.
     */
    public final HashMap timerTasks = new HashMap();
    public final HashMap workIds = new HashMap();
    public final androidx.work.RunnableScheduler owner;
    public final Object lock = new Object();

    static {
        WorkManagerInstance.createTag("WorkTimer");
    }

    public WorkTimer(androidx.work.RunnableScheduler owner2) {
        this.owner = owner2;
    }

    public final void cancelWork(CacheKey5 workId) {
        synchronized (this.lock) {
            // remove returns null when no task is held for this id, and then workIds is left
            // alone.
            TimerRunnable timerRunnable = (TimerRunnable) this.timerTasks.remove(workId);
            if (timerRunnable != null) {
                WorkManagerInstance.getInstance();
                workId.toString();
                this.workIds.remove(workId);
            }
        }
    }
}
