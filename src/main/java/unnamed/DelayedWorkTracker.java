/*
 * Holds the collaborators for delayed work: a LogSink, a TaskScheduler and a Clock, all fixed at
 * construction, plus a raw HashMap that starts empty.
 */
package unnamed;

import androidx.work.Clock;
import java.util.HashMap;

public class DelayedWorkTracker {
    public static final int TAG;
    public final LogSink mScheduler;
    public final TaskScheduler mRunnableScheduler;
    public final Clock mWorkTimer;
    public final HashMap mRunnables;

    public DelayedWorkTracker(LogSink scheduler, TaskScheduler runnableScheduler, Clock workTimer) {
        this.mScheduler = scheduler;
        this.mRunnableScheduler = runnableScheduler;
        this.mWorkTimer = workTimer;
        this.mRunnables = new HashMap();
    }

    static {
        TAG = 0;
        WorkManagerInstance.createTag("DelayedWorkTracker");
    }
}
