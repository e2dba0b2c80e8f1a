package unnamed;

import java.util.List;

/**
 * Hands the places a location search found (DispatchTask kind 10, a SearchTask's search) to the
 * search's listener on the main thread: the places first, then the refresh, as a reverse lookup's
 * result is handed on (DeferredAction kind 1).
 */
public final class SearchResultDispatch implements Runnable {
    public final int kind;
    public final DispatchTask task;
    public final List results;

    public SearchResultDispatch(int kind, DispatchTask task, List results) {
        this.kind = kind;
        this.task = task;
        this.results = results;
    }

    @Override
    public final void run() {
        LocationListener2 listener = ((SearchTask) this.task.owner).helper.listener;
        listener.onPlacesUpdated(this.results);
        listener.onRefresh();
    }
}
