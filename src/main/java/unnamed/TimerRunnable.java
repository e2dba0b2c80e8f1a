package unnamed;

/**
 * A work item's time limit in a WorkTimer: when it runs, the item's timer and listener entries are dropped.
 * Plain: the listener that WorkTimer keeps per item is of no type in the checkout, so it is not called.
 */
public final class TimerRunnable implements Runnable {
    public final WorkTimer owner;
    public final CacheKey5 workId;

    public TimerRunnable(WorkTimer owner, CacheKey5 workId) {
        this.owner = owner;
        this.workId = workId;
    }

    @Override
    public void run() {
        synchronized (this.owner.lock) {
            if (this.owner.timerTasks.remove(this.workId) != null) {
                this.owner.workIds.remove(this.workId);
            }
        }
    }
}
