package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The connect thread of BLEManager.connectDevice for one connect request (eventId). It gives the
 * scan that connectDevice scheduled the same head start (2 s after a recent authentication, else
 * 0.1 s); disconnectAll ends the wait at once through the latch and makes the request stale. A
 * request that is still the latest then connects the band stored in the settings, as the
 * connect task of the service does: the device is resolved from its MAC when none is known yet,
 * the app's screens get the current link state and the connection is scheduled, forced.
 */
public final class ConnectDeviceRunnable implements Runnable {
    public final BLEManager manager;
    public final boolean officialApp;
    public final long eventId;
    public final CountDownLatch latch;
    public final boolean recentAuth;

    public ConnectDeviceRunnable(BLEManager manager, boolean officialApp, long eventId, CountDownLatch latch, boolean recentAuth) {
        this.manager = manager;
        this.officialApp = officialApp;
        this.eventId = eventId;
        this.latch = latch;
        this.recentAuth = recentAuth;
    }

    @Override
    public final void run() {
        try {
            if (latch != null) {
                latch.await(recentAuth ? 2000L : 100L, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        BLEManager manager = this.manager;
        if (eventId != manager.eventCounter || manager.closedFlag.get()) {
            return;
        }
        try {
            if (manager.device == null) {
                String address = UserPreferences.getInstance(manager.context).getMiBandMAC();
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    manager.device = adapter.getRemoteDevice(address);
                }
            }
        } catch (IllegalArgumentException e) {
            // A stored address that is no valid MAC leaves the band unknown.
            return;
        }
        if (manager.device == null) {
            return;
        }
        Intent intent = AppUtils2.createIntent("3db0e19b-3c99-4109-bcc8-eed7ecdfcfd2");
        intent.putExtra("connected", manager.enabled);
        AppUtils2.sendLocalBroadcast(manager.context, intent);
        manager.scheduleConnect(true);
    }
}
