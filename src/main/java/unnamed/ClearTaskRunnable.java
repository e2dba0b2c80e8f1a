/*
 * Clears the host BLEManager's timeoutTask field whenever it runs, so the manager no longer
 * references that task.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

// Runnable that clears BLEManager.timeoutTask reference
public final class ClearTaskRunnable implements Runnable {
    public final BLEManager host;

    public ClearTaskRunnable(BLEManager host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.timeoutTask = null;
    }
}
