package unnamed;

import android.content.Intent;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * Runs on BLEManager's callback thread after setConnected(false): when the link state changed,
 * the app's screens learn that the band is disconnected (the state broadcast with its
 * "connected" extra), and a status polling that was still running (alive) is stopped, as there
 * is no link left to poll.
 */
public final class DisconnectedStateRunnable implements Runnable {
    public final BLEManager manager;
    public final boolean changed;
    public final boolean alive;
    public final int kind;

    public DisconnectedStateRunnable(BLEManager manager, boolean changed, boolean alive, int kind) {
        this.manager = manager;
        this.changed = changed;
        this.alive = alive;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (alive) {
            manager.setPollingEnabled(false);
        }
        if (!changed) {
            return;
        }
        Intent intent = AppUtils2.createIntent("3db0e19b-3c99-4109-bcc8-eed7ecdfcfd2");
        intent.putExtra("connected", false);
        AppUtils2.sendLocalBroadcast(manager.context, intent);
    }
}
