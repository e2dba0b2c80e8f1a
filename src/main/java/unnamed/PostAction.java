package unnamed;

/**
 * Loads the steps screen's day chart on the UI thread: kind 0 once the page is set up (drawn with
 * its animation), any other kind when the steps data changed (redrawn without it).
 */
public final class PostAction implements Runnable {
    public final StepsFragment fragment;
    public final int kind;

    public PostAction(StepsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.fragment.refreshDayChart(this.kind == 0);
    }
}
