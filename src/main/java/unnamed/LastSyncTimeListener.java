/*
 * Takes the time passed to onTick and stores it as the owning activity's SpO2 last sync time. It
 * sends the time in a Bundle through DataSyncReceiver.sendRequest with a no-op callback, then
 * updates the activity's SpO2 last-sync display.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.mc.miband1.ui.settings.BandLastSyncActivity;

public final class LastSyncTimeListener implements TimeListener2 {
    public final SyncClickListener owner;

    public LastSyncTimeListener(SyncClickListener syncClickListener) {
        this.owner = syncClickListener;
    }

    @Override
    public final void onTick(long time) {
        BandLastSyncActivity bandLastSyncActivity = this.owner.activity;
        bandLastSyncActivity.spo2LastSyncTime = time;
        Bundle bundle = new Bundle();
        // The bundle key and the request name are fixed identifier strings that the receiving side
        // must match exactly.
        bundle.putLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", time);
        Context applicationContext = bandLastSyncActivity.getApplicationContext();
        DataSyncReceiver.sendRequest(applicationContext, "985cfc9c-7bf5-4164-b0bb-33f229511f51", bundle, new NoOpBundleCallback());
        bandLastSyncActivity.showSpo2LastSync(time);
    }
}
