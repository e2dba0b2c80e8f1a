/*
 * Handles a last-sync time report: it stores the time on the host's activity, forwards it in a
 * Bundle to DataSyncReceiver with a callback that ignores any reply, and then shows the time on
 * screen.
 */
package unnamed;

import android.os.Bundle;

public final class LastSyncListener implements TimeListener2 {

    public final SyncClickListener host;

    public LastSyncListener(SyncClickListener host) {
        this.host = host;
    }

    @Override
    public final void onTick(long lastUpdateTime) {
        this.host.activity.paiLastSyncTime = lastUpdateTime;
        final Bundle extras = new Bundle();
        extras.putLong("", lastUpdateTime);
        DataSyncReceiver.sendRequest(this.host.activity.getApplicationContext(), "", extras, new NoOpBundleCallback());
        this.host.activity.showPaiLastSync(lastUpdateTime);
    }

}
