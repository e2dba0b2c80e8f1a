/*
 * Base type for a task that runs and reports its tags and duration.
 */
package unnamed;

public abstract class AbstractTaskInfo {
    public abstract void execute();

    public abstract String[] getTags();

    public abstract long getDurationMillis();
}
