/*
 * Defers a two-int BLEManager.sendRequest call so that it can run on another thread.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/** Hands a two-value request of BLEManager.sendRequest to a worker thread (kind 1). */
public final class IntPairRunnable implements Runnable {
    public final BLEManager manager;
    public final int first;
    public final int second;
    public final int kind;

    public IntPairRunnable(BLEManager manager, int first, int second, int kind) {
        this.manager = manager;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // For any kind but 1, run does nothing. Otherwise first and second reach sendRequest in
        // that order.
        if (kind == 1) {
            manager.sendRequest(first, second);
        }
    }
}
