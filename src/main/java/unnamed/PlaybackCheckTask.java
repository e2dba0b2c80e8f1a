/*
 * Runnable that starts a passive scan on the shared BleScanManager, but only while its
 * PairDeviceSearchFragment is attached and that fragment's host controller exists and reports
 * position 0. The three branches of the mode switch (0, 1 and any other value) run the same checks
 * and the same call, so the mode never changes what happens. Every path returns without a result,
 * and the task does nothing when a condition fails.
 */
package unnamed;

public final class PlaybackCheckTask implements Runnable {
    public final PairDeviceSearchFragment fragment;
    public final int mode;

    public PlaybackCheckTask(PairDeviceSearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PairDeviceSearchFragment pairDeviceSearchFragment = this.fragment;
                // Checking isDetached first means a task that runs after the fragment has been
                // detached never touches the host or starts a scan.
                if (!pairDeviceSearchFragment.isDetached()) {
                    PlaybackController2 preConnectController = pairDeviceSearchFragment.host;
                    // A null host, or any position other than 0, ends the task without scanning.
                    // For example, position 1 skips the scan.
                    if (preConnectController != null && preConnectController.getCurrentPosition() == 0) {
                        final BleScanManager scanManager = BleScanManager.INSTANCE;
                        scanManager.startPassiveScan();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                PairDeviceSearchFragment pairDeviceSearchFragment2 = this.fragment;
                if (!pairDeviceSearchFragment2.isDetached()) {
                    PlaybackController2 preConnectController2 = pairDeviceSearchFragment2.host;
                    if (preConnectController2 != null && preConnectController2.getCurrentPosition() == 0) {
                        final BleScanManager scanManager2 = BleScanManager.INSTANCE;
                        scanManager2.startPassiveScan();
                        return;
                    }
                    return;
                }
                return;
            default:
                PairDeviceSearchFragment pairDeviceSearchFragment3 = this.fragment;
                if (!pairDeviceSearchFragment3.isDetached()) {
                    PlaybackController2 preConnectController3 = pairDeviceSearchFragment3.host;
                    if (preConnectController3 != null && preConnectController3.getCurrentPosition() == 0) {
                        final BleScanManager scanManager3 = BleScanManager.INSTANCE;
                        scanManager3.startPassiveScan();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
