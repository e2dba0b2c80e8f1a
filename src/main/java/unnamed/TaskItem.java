package unnamed;

/**
 * The stored description of one unit of background work: its id, the worker class that runs it,
 * its constraints and scheduling settings. A copy made for a new id keeps everything else.
 */
public final class TaskItem {
    public final String id;
    public final String workerName;
    public JobConstraints constraints;
    public long initialDelay;
    public boolean expedited;
    public boolean runInForeground;
    public int generation;

    public TaskItem(String id, String workerName) {
        this.id = id;
        this.workerName = workerName;
        this.constraints = new JobConstraints.Builder().build();
    }

    public TaskItem(String newId, TaskItem other) {
        this.id = newId;
        this.workerName = other.workerName;
        this.constraints = other.constraints;
        this.initialDelay = other.initialDelay;
        this.expedited = other.expedited;
        this.runInForeground = other.runInForeground;
        this.generation = other.generation;
    }

    /**
     * True when the work has constraints to track, that is when they differ from none.
     */
    public boolean isValid() {
        return constraints != null && !new JobConstraints.Builder().build().equals(constraints);
    }
}
