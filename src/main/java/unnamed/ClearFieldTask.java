/*
 * Runnable that sets the owning BLEManager's timeoutTask field to null when it runs.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

public final class ClearFieldTask implements Runnable {
    public final BLEManager owner;

    public ClearFieldTask(BLEManager bandDataHandler) {
        this.owner = bandDataHandler;
    }

    @Override
    public final void run() {
        this.owner.timeoutTask = null;
    }
}
