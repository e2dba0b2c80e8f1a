package unnamed;

/**
 * Work the workouts page (WorkoutsFragment2) posts to the main thread. mode 0 and 3 refresh the
 * running-workout panel (3 runs shortly after the page is ready); 1 shows the refresh spinner
 * while the running workout is loaded; 2 stops the spinner two seconds after a sync request;
 * 4 runs once the workout session screen is attached and starts the one-second update of the
 * panel.
 */
public final class WorkoutsTask implements Runnable {
    private final WorkoutsFragment2 fragment;
    private final int mode;

    public WorkoutsTask(WorkoutsFragment2 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (fragment.getContext() == null) {
            return;
        }
        switch (mode) {
            case 1:
                if (fragment.swipeRefresh != null) {
                    fragment.swipeRefresh.setRefreshing(true);
                }
                return;
            case 2:
                if (fragment.swipeRefresh != null) {
                    fragment.swipeRefresh.setRefreshing(false);
                }
                return;
            case 4:
                fragment.startWorkoutTimer();
                return;
            default:
                fragment.onViewReady(null);
        }
    }
}
