/*
 * Runnable that, while the fragment is still attached to a context, records whether a sync is
 * required from an installed-app check and then sends a data request whose callback does nothing.
 */
package unnamed;

public final class RefreshTask implements Runnable {
    public final WorkoutsFragment2 fragment;

    public RefreshTask(WorkoutsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WorkoutsFragment2 fragment = this.fragment;
        // A detached fragment returns null here, and the run is abandoned.
        if (fragment.getContext() == null) {
            return;
        }
        fragment.syncRequired = MiFitConflictHelper.isOfficialAppInstalled(fragment.getContext(), false);
        DataSyncReceiver.sendRequest(fragment.getContext(), "42e24faa-3633-4919-a403-16069b38edc8", null, new NoOpBundleCallback());
    }
}
