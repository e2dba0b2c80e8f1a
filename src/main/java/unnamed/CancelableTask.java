package unnamed;

/**
 * Removes a pending task from its owner's view when cancelled.
 */
public final class CancelableTask implements Cancelable {

    public final ViewHost owner;
    public final Runnable pendingTask;

    public CancelableTask(final ViewHost parent, final Runnable child) {
        super();
        this.owner = parent;
        this.pendingTask = child;
    }

    /**
     * Removes the task from the view's queue, which does not affect a task that already ran. The
     * view is read at cancel time.
     */
    @Override
    public final void dispose() {
        owner.view.removeCallbacks(pendingTask);
    }
}
