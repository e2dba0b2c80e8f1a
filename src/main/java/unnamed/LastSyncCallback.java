/*
 * Handles a new last-sync time for the owner's activity in three steps: it stores the time on the
 * activity, sends it in a Bundle through DataSyncReceiver with a fresh NoOpBundleCallback, and
 * then shows it on screen.
 */
package unnamed;

import android.os.Bundle;

import com.mc.miband1.ui.settings.BandLastSyncActivity;

public final class LastSyncCallback implements TimeListener2 {
    public final SyncClickListener owner;

    public LastSyncCallback(SyncClickListener syncClickListener) {
        this.owner = syncClickListener;
    }

    @Override
    public final void onTick(long lastSyncTime) {
        SyncClickListener syncClickListener = this.owner;
        syncClickListener.activity.activityLastSyncTime = lastSyncTime;
        Bundle bundle = new Bundle();
        bundle.putLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", lastSyncTime);
        DataSyncReceiver.sendRequest(syncClickListener.activity.getApplicationContext(), "ec4a69a1-de46-4745-9bfe-341e89408f69", bundle, new NoOpBundleCallback());
        syncClickListener.activity.showActivityLastSync(lastSyncTime);
    }
}
