package unnamed;

/**
 * Started off the main thread when the workouts page is created (after the page has noted whether
 * the official app is installed): asks the service for the recent workout types, as RefreshTask
 * does for the other workouts page, so that they are ready when the page lists them.
 */
public final class PrefetchRunnable implements Runnable {
    public final WorkoutsFragment fragment;

    public PrefetchRunnable(WorkoutsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WorkoutsFragment fragment = this.fragment;
        // Does nothing once the fragment has no context, since the request needs one.
        if (fragment.getContext() == null) {
            return;
        }
        DataSyncReceiver.sendRequest(fragment.getContext(), "42e24faa-3633-4919-a403-16069b38edc8", null, new NoOpBundleCallback());
    }
}
