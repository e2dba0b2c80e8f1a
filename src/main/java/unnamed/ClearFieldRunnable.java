/*
 * Runnable that sets the owning BLEManager's timeoutTask field to null each time it runs.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

public final class ClearFieldRunnable implements Runnable {
    public final BLEManager owner;

    public ClearFieldRunnable(BLEManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.timeoutTask = null;
    }
}
