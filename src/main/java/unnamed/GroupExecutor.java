package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task on one of the group's event loops.
 */
public final class GroupExecutor implements Executor {
    public final EventGroup group;

    public GroupExecutor(EventGroup group) {
        this.group = group;
    }

    @Override
    public void execute(Runnable task) {
        this.group.execute(task);
    }
}
