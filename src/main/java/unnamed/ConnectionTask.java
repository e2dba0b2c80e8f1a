/*
 * Runs one of two jobs for a heart-rate BLE connection, picked by mode, and uses the timestamp
 * taken at scheduling to ignore work belonging to an older connection. Mode 0 is a delayed
 * reconnect that connects only when the connection is still wanted and idle. Any other mode reads
 * the battery level through an operation dispatched to the main thread, waits for its result under
 * the connection's state lock, and then switches on heart-rate notifications.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.ApplicationMC;

public final class ConnectionTask implements Runnable {
    public final int mode;
    /**
     * Compared with connectionId or passed to isCurrentConnection, so a task scheduled before a
     * reconnect does nothing.
     */
    public final long timestamp;
    public final BleHeartRateConnection manager;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BleHeartRateConnection bleHeartRateConnection = this.manager;
                // Cleared first so the task counts as spent whatever the checks below decide.
                bleHeartRateConnection.reconnectTask = null;
                // Every condition must hold: still enabled, flagI off, same connection id, a known
                // device, no GATT yet, and neither connected nor connecting; otherwise the attempt
                // is dropped.
                if (bleHeartRateConnection.enabled && !ApplicationMC.flagI && this.timestamp == this.manager.connectionId
                        && this.manager.device != null && this.manager.gatt == null
                        && !this.manager.connected && !this.manager.connecting.get()) {
                    if (BleScanManager.INSTANCE.isBluetoothEnabled()) {
                        this.manager.connect();
                    }
                }
                break;
            default:
                final BleHeartRateConnection bleHeartRateConnection2 = this.manager;
                if (bleHeartRateConnection2.isCurrentConnection(bleHeartRateConnection2.gatt, this.timestamp) && bleHeartRateConnection2.connected) {
                    BluetoothGattCharacteristic characteristic = bleHeartRateConnection2.findCharacteristic(BleHeartRateConnection.batteryLevelUuid);
                    if (characteristic != null && BleScanManager.INSTANCE.isBluetoothEnabled()) {
                        long startTime = System.currentTimeMillis();
                        // Wait up to 10 seconds for the connection to be ready
                        while (!bleHeartRateConnection2.connected || bleHeartRateConnection2.gatt == null) {
                            if (System.currentTimeMillis() - startTime >= 10000) {
                                break;
                            }
                            try {
                                Thread.sleep(400L);
                            } catch (InterruptedException e) {
                            }
                        }
                        if (bleHeartRateConnection2.connected && bleHeartRateConnection2.gatt != null) {
                            // The state is checked again under stateLock because it can change
                            // while polling; the lock stays held until the wait below ends.
                            synchronized (bleHeartRateConnection2.stateLock) {
                                BluetoothGatt bluetoothGatt2 = bleHeartRateConnection2.gatt;
                                if (bleHeartRateConnection2.connected && bluetoothGatt2 != null) {
                                    GattOperation gattOperation = new GattOperation(1, bluetoothGatt2, characteristic, null);
                                    // pendingWrite is set before dispatch and cleared in finally,
                                    // so it does not outlive this operation.
                                    bleHeartRateConnection2.pendingWrite = gattOperation;
                                    try {
                                        characteristic.setValue(new byte[0]);
                                        DispatchTask dispatchTask = new DispatchTask(bleHeartRateConnection2, gattOperation, bluetoothGatt2, characteristic, 5);
                                        // The dispatch runs directly when already on the main
                                        // thread, otherwise it is posted there; if posting fails
                                        // the latch is released so the wait below does not hang.
                                        if (Looper.myLooper() == Looper.getMainLooper()) {
                                            dispatchTask.run();
                                        } else if (!new Handler(Looper.getMainLooper()).post(dispatchTask)) {
                                            gattOperation.doneLatch.countDown();
                                        }
                                        BleHeartRateConnection.awaitWriteResult(gattOperation, 4L);
                                    } catch (Exception e2) {
                                    } finally {
                                        bleHeartRateConnection2.clearPendingWrite(gattOperation);
                                    }
                                }
                            }
                        }
                    }
                    final BleHeartRateConnection bleHeartRateConnection3 = this.manager;
                    // Rechecked because the battery step may have taken seconds and the connection
                    // may have changed meanwhile.
                    if (bleHeartRateConnection3.isCurrentConnection(bleHeartRateConnection3.gatt, this.timestamp) && bleHeartRateConnection3.connected) {
                        bleHeartRateConnection3.enableNotifications(BleHeartRateConnection.heartRateUuid);
                    }
                }
                break;
        }
    }

    public ConnectionTask(BleHeartRateConnection bleHeartRateConnection, long timestamp, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.manager = bleHeartRateConnection;
    }
}
