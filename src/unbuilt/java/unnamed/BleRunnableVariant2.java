/*
 * Runnable for BLEManager's scheduled work, where $kind, fixed at construction, picks the job. The
 * connect and reconnect kinds first check that the manager's stored runnable slot still points to
 * this instance, then clear it, so a superseded posting does nothing. Other kinds cover the
 * keep-alive check, resetting task and auth state, turning Bluetooth on, starting the reconnect
 * thread, and handing off to the notify executor.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

public final class BleRunnableVariant2 implements Runnable {
    /**
     * Picks the branch in run: 0 to 5 each have their own case, and any other value falls to the
     * default.
     */
    public final int $kind;
    public final BLEManager manager;

    public BleRunnableVariant2(BLEManager bLEManager, int i10) {
        this.$kind = i10;
        this.manager = bLEManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$kind) {
            case 0: {
                BLEManager bLEManager = this.manager;
                // Only the runnable still stored as connectRunnable acts. Clearing the slot first
                // leaves room for a new connect to be scheduled.
                if (bLEManager.connectRunnable == this) {
                    bLEManager.connectRunnable = null;
                    // Connects only if the manager is not closed, its enabled flag is false,
                    // Bluetooth is on and a device is known.
                    if (!bLEManager.closed.get() && !this.manager.enabled) {
                        BleScanManager scanManager = BleScanManager.INSTANCE;
                        if (BleScanManager.isBluetoothEnabled()) {
                            BLEManager connectManager = this.manager;
                            if (connectManager.device != null) {
                                connectManager.scheduleConnect(false);
                            }
                        }
                    }
                }
                return;
            }
            case 1:
                // If the connection is alive and at least 30 s have passed since
                // lastKeepAliveTime, the time is reset to 0 and nothing is reposted. If it is
                // alive but within the 30 s, this runnable reposts itself 30 s later. A
                // lastKeepAliveTime of 0 always takes the first branch.
                if (this.manager.isConnectionAlive() && System.currentTimeMillis() - this.manager.lastKeepAliveTime >= 30000L) {
                    BLEManager bLEManager3 = BLEManager.instance;
                    this.manager.lastKeepAliveTime = 0L;
                } else if (this.manager.isConnectionAlive()) {
                    this.manager.mainHandler.postDelayed(this, 30000L);
                }
                return;
            case 2: {
                BLEManager bLEManager4 = this.manager;
                // Same slot check as the connect case, this time on reconnectRunnable.
                if (bLEManager4.reconnectRunnable == this) {
                    bLEManager4.reconnectRunnable = null;
                    // The reconnect alarm is scheduled only when the manager is not closed, a
                    // device is known and Bluetooth is on.
                    if (!bLEManager4.closed.get() && bLEManager4.device != null) {
                        BleScanManager scanManager = BleScanManager.INSTANCE;
                        if (BleScanManager.isBluetoothEnabled()) {
                            bLEManager4.scheduleReconnectAlarm();
                        }
                    }
                }
                return;
            }
            case 3: {
                BLEManager bLEManager6 = this.manager;
                BLEManager bLEManager7 = BLEManager.instance;
                // Cancels all queued tasks plus the retry and timeout tasks, resets the error
                // count and clears the auth flag and task id.
                bLEManager6.cancelAllTasks();
                this.manager.cancelRetryTask();
                this.manager.cancelTimeoutTask();
                this.manager.resetErrorCount();
                this.manager.authInProgress = false;
                this.manager.authTaskId = 0L;
                return;
            }
            case 4:
                // Any throwable from enabling Bluetooth is swallowed, so it does not reach the
                // thread that runs this runnable.
                try {
                    BleScanManager scanManager = BleScanManager.INSTANCE;
                    BleScanManager.enableBluetoothIfAllowed(this.manager.context);
                } catch (Throwable unused) {
                }
                return;
            case 5:
                // Starts the reconnect thread only while the manager is not closed.
                if (!this.manager.closed.get()) {
                    this.manager.startReconnectThread(false);
                }
                return;
            default:
                // Any other kind passes a TaskRunnable6 built from this runnable and 15 to
                // notifyExecutor.
                this.manager.notifyExecutor.execute(new TaskRunnable6(this, 15));
                return;
        }
    }
}
