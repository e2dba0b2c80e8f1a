package unnamed;

/**
 * Runs a search that SearchTask handed off to a new thread: it geocodes the same query within the
 * same bounds on this thread, as a kind 0 SearchTask of the same helper does.
 */
public final class MapAnimationRunnable implements Runnable {
    public final int kind;
    public final SearchTask task;
    public final String query;
    public final GeoBounds lowerBound;
    public final GeoBounds upperBound;

    public MapAnimationRunnable(SearchTask task, String query, GeoBounds lowerBound, GeoBounds upperBound, int kind) {
        this.kind = kind;
        this.task = task;
        this.query = query;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final void run() {
        new SearchTask(task.helper, query, lowerBound, upperBound, 0).run();
    }
}
