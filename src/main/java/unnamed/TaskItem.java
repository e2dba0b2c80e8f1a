package unnamed;

/**
 * The stored description of one unit of background work: its id, the worker class that runs it,
 * its constraints and scheduling settings. A copy made for a new id keeps everything else.
 */
public final class TaskItem {
    public final String id;
    public final String workerName;
    public androidx.work.Constraints constraints;
    public long initialDelay;
    public boolean expedited;
    public boolean runInForeground;
    public int generation;
    /**
     * For periodic work: the period, and the window at its end in which the work may run
     * (milliseconds); 0 for one-time work.
     */
    public long intervalDuration;
    public long flexDuration;
    /** When set, the time (epoch milliseconds) the next run is due; Long.MAX_VALUE means none is set. */
    public long nextScheduleTimeOverride = Long.MAX_VALUE;

    public TaskItem(String id, String workerName) {
        this.id = id;
        this.workerName = workerName;
        this.constraints = new androidx.work.Constraints.Builder().build();
    }

    public TaskItem(String newId, TaskItem other) {
        this.id = newId;
        this.workerName = other.workerName;
        this.constraints = other.constraints;
        this.initialDelay = other.initialDelay;
        this.expedited = other.expedited;
        this.runInForeground = other.runInForeground;
        this.generation = other.generation;
        this.intervalDuration = other.intervalDuration;
        this.flexDuration = other.flexDuration;
        this.nextScheduleTimeOverride = other.nextScheduleTimeOverride;
    }

    /**
     * Periodic work with the period as its flex window. Periods under 15 minutes are raised to 15
     * minutes.
     */
    public void setPeriodic(long interval) {
        setPeriodic(interval, interval);
    }

    /**
     * The period is at least 15 minutes; the flex window at least 5 minutes and at most the period.
     */
    public void setPeriodic(long interval, long flex) {
        this.intervalDuration = Math.max(interval, 900000L);
        this.flexDuration = Math.min(Math.max(flex, 300000L), this.intervalDuration);
    }

    /**
     * True when the work has constraints to track, that is when they differ from none.
     */
    public boolean isValid() {
        return constraints != null && !new androidx.work.Constraints.Builder().build().equals(constraints);
    }
}
