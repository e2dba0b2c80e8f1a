package unnamed;

import android.content.Intent;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * Runs on BLEManager's callback thread after setConnected(true): when the link state changed and
 * the session is still the current one, the app's screens learn that the band is connected (the
 * state broadcast with its "connected" extra).
 */
public final class ConnectedStateRunnable implements Runnable {
    public final BLEManager manager;
    public final boolean changed;
    public final boolean enabled;
    public final long sessionId;

    public ConnectedStateRunnable(BLEManager manager, boolean changed, boolean enabled, long sessionId) {
        this.manager = manager;
        this.changed = changed;
        this.enabled = enabled;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        if (!changed || sessionId != manager.connectionGeneration) {
            return;
        }
        Intent intent = AppUtils2.createIntent("3db0e19b-3c99-4109-bcc8-eed7ecdfcfd2");
        intent.putExtra("connected", enabled);
        AppUtils2.sendLocalBroadcast(manager.context, intent);
    }
}
