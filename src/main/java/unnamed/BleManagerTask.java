/*
 * Runnable that performs one BLEManager job chosen by taskType. Type 0 clears the connection state
 * and starts a reconnect thread, and type 1 reschedules reminders. Type 2 makes a throttled
 * connect attempt that may trigger pairing first. Any other type connects directly. Type 2 ends by
 * passing a new type-3 task to PairingHelper.notifyPairing, and that task's default branch calls
 * connectInternal.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BleManagerTask implements Runnable {
    public final boolean force;
    public final BLEManager manager;
    public final int taskType;

    public BleManagerTask(BLEManager manager, boolean force, int taskType) {
        this.taskType = taskType;
        this.force = force;
        this.manager = manager;
    }

    @Override
    public final void run() {
        BLEManager lockedManager;
        switch (this.taskType) {
            case 0:
                CountDownLatch countDownLatch;
                // connectLatch is read under stateLock, but the wait below happens outside the
                // lock, so other threads can still take it while this task blocks.
                synchronized (this.manager.stateLock) {
                    countDownLatch = this.manager.connectLatch;
                }
                try {
                    // The wait of up to 4 seconds happens only when force is set and a latch
                    // exists; otherwise there is just the 200 ms pause. Any exception,
                    // interruption included, is swallowed, so the reset below always runs.
                    if (!(!this.force || countDownLatch == null)) {
                        countDownLatch.await(4, TimeUnit.SECONDS);
                    }
                    Thread.sleep(200);
                } catch (Exception unused) {
                }
                // The state is cleared before reconnecting, so the reconnect thread starts from
                // disconnected, with no gatt and a last activity time of 0.
                this.manager.setConnected(false);
                this.manager.gatt = null;
                this.manager.lastActivityTime = 0;
                synchronized (this.manager.stateLock) {
                    lockedManager = this.manager;
                }
                lockedManager.startReconnectThread(true);
                return;
            case 1:
                if (this.manager.enabled) {
                    this.manager.scheduleAllReminders(this.force);
                    return;
                }
                return;
            case 2:
                // Throttle: with lastConnectTime at 10,000 ms and now at 25,000 ms, the gap of
                // 15,000 is below 30,000, so nothing happens unless force is set. A set closedFlag
                // stops the attempt either way.
                if (!this.manager.closedFlag.get() && (this.force || System.currentTimeMillis() - this.manager.lastConnectTime >= 30000)) {
                    // The timestamp is updated before the pairing wait, so another type-2 task
                    // arriving during that wait is throttled as well.
                    this.manager.lastConnectTime = System.currentTimeMillis();
                    if (this.manager.pairingState.bonded) {
                        // When not bonded, preferredDeviceConnected keeps its previous value.
                        this.manager.preferredDeviceConnected = BluetoothDeviceUtils.isPreferredDeviceConnected(this.manager.context);
                    }
                    if (UserPreferences.getInstance(this.manager.context).isKnownBandSource()) {
                        BLEManager current = this.manager;
                        if (current.pairingState.bonded && !current.preferredDeviceConnected && !current.pairingState.pairingInProgress) {
                            CountDownLatch pairingLatch = new CountDownLatch(1);
                            // The single-element array is passed to the callback so a delay can be
                            // handed back; only a positive value leads to a sleep.
                            int[] delay = new int[1];
                            PairingHelper.startPairing(this.manager.context, "", "", new PairingLatchCallback(1, this, delay, pairingLatch));
                            if (!PairingHelper.isPairingComplete()) {
                                try {
                                    // The wait lasts at most 2 seconds, and the task continues
                                    // whether or not the latch reached zero.
                                    pairingLatch.await(2, TimeUnit.SECONDS);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (delay[0] > 0) {
                                    try {
                                        Thread.sleep((long) delay[0]);
                                    } catch (InterruptedException unused2) {
                                    }
                                }
                            }
                        }
                    }
                    // closedFlag is checked again because the manager may have closed during the
                    // waits above.
                    if (!this.manager.closedFlag.get()) {
                        PairingHelper.notifyPairing(this.manager.context, new BleManagerTask(this.manager, this.force, 3));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any taskType other than 0, 1 or 2, including the 3 created above, ends here in
                // connectInternal.
                BLEManager target = this.manager;
                boolean forceConnect = this.force;
                BLEManager instance = BLEManager.instance;
                target.connectInternal(forceConnect);
                return;
        }
    }
}
