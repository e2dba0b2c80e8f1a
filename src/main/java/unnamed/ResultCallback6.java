/*
 * Reacts to a data-sync result by posting UiTaskRunnable kind 1 to the host fragment's activity;
 * the Bundle itself is never read.
 */
package unnamed;

import android.os.Bundle;

public final class ResultCallback6 extends DataSyncReceiver.ResultCallback {
    public final HostFragment hostFragment;

    public ResultCallback6(HostFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public final void onResult(Bundle bundle) {
        UiFormatter.runOnActivityUiIfAlive(this.hostFragment.activity, new UiTaskRunnable(this, 1));
    }
}
