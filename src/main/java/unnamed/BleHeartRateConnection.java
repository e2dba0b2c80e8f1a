/*
 * Keeps one Bluetooth LE GATT connection to a heart-rate device whose MAC address comes from
 * UserPreferences. connectToSavedDevice resolves and caches the device, then calls connect, which
 * closes any previous GATT, tags a new GattCallbackBase with the next connection id and opens the
 * link. isCurrentConnection and onConnectionLost take a gatt and an id, so calls from stale
 * connections are ignored. Connection losses and scheduleReconnect post delayed tasks on the main
 * handler with capped exponential backoff. enableNotifications writes the client configuration
 * descriptor under stateLock and blocks on a GattOperation latch until it is released or times
 * out.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class BleHeartRateConnection {

    public static final UUID heartRateUuid = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    public static final UUID batteryLevelUuid = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public final ExecutorService executor;
    public final BLEManager bleManager;
    public final Context context;
    /**
     * Held for a whole descriptor write in enableNotifications, so only one such write and wait
     * runs at a time.
     */
    public final Object stateLock = new Object();
    /**
     * connect claims this with compareAndSet so overlapping calls give up; in the shown code only
     * a failed connect and onConnectionLost clear it, so it stays true after a successful connect.
     */
    public final AtomicBoolean connecting = new AtomicBoolean();
    /**
     * Source of connection ids: connect and onConnectionLost each take the next value and store it
     * in connectionId, so any older id stops matching.
     */
    public final AtomicLong connectionCounter = new AtomicLong();
    public final Handler mainHandler;
    public volatile BluetoothDevice device;
    public volatile BluetoothGatt gatt;
    /**
     * Write being awaited in enableNotifications; connect and onConnectionLost count down its
     * latch so the waiter returns at once instead of after its timeout.
     */
    public volatile GattOperation pendingWrite;
    public Runnable pendingTimeout;
    public Runnable reconnectTask;
    public volatile GattCallbackBase gattCallback;
    public volatile long connectionId;
    public volatile boolean connected;
    public volatile boolean enabled;
    /**
     * Backoff step, incremented each time a reconnect delay is computed.
     */
    public int reconnectAttempts;

    public BleHeartRateConnection(BLEManager bleManager) {
        mainHandler = new Handler(Looper.getMainLooper());
        this.bleManager = bleManager;
        context = bleManager.context;
        executor = Executors.newSingleThreadExecutor();
    }

    // Waits for the descriptor write callback; true only if all result flags were set.
    public static boolean awaitWriteResult(GattOperation op, long timeoutSecs) {
        try {
            // The latch is released by a failed writeDescriptor, by connect or onConnectionLost,
            // or by code outside this class; a timeout yields false without reading the flags.
            return op.doneLatch.await(timeoutSecs, TimeUnit.SECONDS)
                    && op.finished
                    && op.cancelled
                    && op.timedOut;
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up still see the interrupt.
            Thread.currentThread().interrupt();
            return false;
        }
    }

    public final void cancelPendingTimeout() {
        if (pendingTimeout != null) {
            mainHandler.removeCallbacks(pendingTimeout);
            pendingTimeout = null;
        }
    }

    public final void clearPendingWrite(GattOperation op) {
        if (pendingWrite == op) {
            pendingWrite = null;
        }
    }

    public final void closeGatt() {
        final GattCallbackBase gattCallback;
        // Copies the fields to locals and clears them before close, so later reads see no gatt;
        // exceptions from close are swallowed so teardown always finishes.
        gattCallback = this.gattCallback;
        if (gattCallback != null) {
            gattCallback.disposed = true;
        }
        final BluetoothGatt gatt;
        gatt = this.gatt;
        this.gatt = null;
        this.gattCallback = null;
        if (gatt != null) {
            try {
                gatt.close();
            } catch (Exception ignore) {
            }
        }
    }

    public final void connect() {
        final UserPreferences prefs;
        prefs = UserPreferences.getInstance(context);
        if (prefs == null || prefs.isAmazfitSportWatch()) return;
        if (device == null) {
            connectToSavedDevice();
            return;
        }
        // Only the caller that flips connecting from false to true goes on; overlapping callers
        // return at once.
        if (!connecting.compareAndSet(false, true)) return;
        if (reconnectTask != null) {
            mainHandler.removeCallbacks(reconnectTask);
            reconnectTask = null;
        }
        cancelPendingTimeout();
        final long connId;
        // The new id makes isCurrentConnection reject calls tagged with any earlier id.
        connId = connectionCounter.incrementAndGet();
        connectionId = connId;
        // Releases a thread blocked in enableNotifications, since the write belongs to the
        // connection being replaced.
        final GattOperation write = pendingWrite;
        if (write != null) {
            write.doneLatch.countDown();
        }
        closeGatt();
        if (gattCallback != null) {
            gattCallback.disposed = true;
        }
        final GattCallbackBase callback;
        callback = new GattCallbackBase(this, context, connId);
        gattCallback = callback;
        BluetoothGatt gatt;
        gatt = null;
        try {
            // autoConnect is true and the transport is LE; an exception leaves gatt null, handled
            // by the check below.
            gatt = device.connectGatt(context, true, callback, BluetoothDevice.TRANSPORT_LE);
        } catch (Exception ignore) {
        }
        // Drops the new link if none was made, if ApplicationMC.flagI is set, or if another
        // connect or loss took a newer id while connectGatt ran; connecting is then cleared so a
        // later call can retry.
        if (gatt == null || ApplicationMC.flagI || connId != connectionId) {
            callback.disposed = true;
            if (gattCallback == callback) {
                gattCallback = null;
            }
            if (gatt != null) {
                try {
                    gatt.close();
                } catch (Exception ignore) {
                }
            }
            connecting.set(false);
            return;
        }
        // Published only after the checks, so a discarded attempt never becomes this.gatt.
        callback.gatt = gatt;
        this.gatt = gatt;
    }

    public final void enableNotifications(UUID serviceUUID) {
        final BluetoothGattCharacteristic characteristic;
        characteristic = findCharacteristic(serviceUUID);
        if (characteristic == null) {
            return;
        }
        synchronized (stateLock) {
            final BluetoothGatt localGatt;
            localGatt = gatt;
            if (!connected || localGatt == null) {
                return;
            }
            final BluetoothGattDescriptor descriptor;
            // Without the client characteristic configuration descriptor the device cannot be told
            // to send updates, so nothing is written.
            descriptor = characteristic.getDescriptor(BleUuids.clientCharacteristicConfig);
            if (descriptor == null) {
                return;
            }
            GattOperation op;
            op = null;
            try {
                if (!localGatt.setCharacteristicNotification(characteristic, true)) {
                    return;
                }
                final int properties;
                properties = characteristic.getProperties();
                // Notification is preferred when the characteristic supports both; with neither,
                // no write is attempted.
                if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                } else if ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                } else {
                    return;
                }
                op = new GattOperation(2, localGatt, characteristic, descriptor);
                pendingWrite = op;
                // When writeDescriptor returns false no write callback is expected, so the latch
                // is released at once and the wait below returns immediately.
                op.finished = localGatt.writeDescriptor(descriptor);
                if (!op.finished) {
                    op.doneLatch.countDown();
                }
                // Blocks up to 6 seconds while still holding stateLock, so other writes wait
                // behind it.
                awaitWriteResult(op, 6);
            } catch (Exception ignore) {
            } finally {
                // Clears pendingWrite only if it still refers to this op; op is null when an early
                // return happened before it was created.
                clearPendingWrite(op);
            }
        }
    }

    public final BluetoothGattCharacteristic findCharacteristic(UUID characteristicUUID) {
        final BluetoothGatt localGatt;
        localGatt = gatt;
        if (!connected || localGatt == null) {
            return null;
        }
        final List<BluetoothGattService> services = localGatt.getServices();
        if (services == null) return null;
        // Returns the first characteristic with the UUID, scanning services in the order
        // getServices gives them.
        for (final BluetoothGattService service : services) {
            for (final BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if (characteristic.getUuid().equals(characteristicUUID)) {
                    return characteristic;
                }
            }
        }
        return null;
    }

    public final boolean isCurrentConnection(BluetoothGatt callbackGatt, long connId) {
        // Example: with connectionId 7, a call with id 6 is rejected; with id 7 it is accepted
        // while this.gatt is still null, and once gatt is stored only that same object matches.
        return callbackGatt != null
                && connId == connectionId
                && (gatt == null || callbackGatt == gatt);
    }

    public final void onConnectionLost(BluetoothGatt callbackGatt, long connId) {
        // Acts only for the current connection, while connected is false and enabled is true, and
        // ApplicationMC.flagI is not set.
        if (!isCurrentConnection(callbackGatt, connId) || connected || !enabled || ApplicationMC.flagI) {
            return;
        }
        cancelPendingTimeout();
        // Taking a new id makes later calls tagged with the lost connection's id fail
        // isCurrentConnection.
        connectionId = connectionCounter.incrementAndGet();
        final GattOperation write = pendingWrite;
        if (write != null) {
            write.doneLatch.countDown();
        }
        closeGatt();
        connecting.set(false);
        connected = false;
        if (device != null && BleScanManager.isBluetoothEnabled()) {
            // Exponential backoff, capped at 30 seconds
            final long delay = Math.min(1000L << Math.min(reconnectAttempts++, 5), 30000L);
            // The delayed task replaces the reconnectTask reference without removing an earlier
            // posted one.
            reconnectTask = new CallbackRunnable3(this, 2);
            mainHandler.postDelayed(reconnectTask, delay);
        }
    }

    public final void scheduleReconnect() {
        if (!enabled || ApplicationMC.flagI || device == null || !BleScanManager.isBluetoothEnabled()) {
            return;
        }
        // Removes any reconnect already posted so only one is pending.
        if (reconnectTask != null) {
            mainHandler.removeCallbacks(reconnectTask);
            reconnectTask = null;
        }
        // Exponential backoff, capped at 30 seconds
        final long delay = Math.min(1000L << Math.min(reconnectAttempts++, 5), 30000L);
        // ConnectionTask receives the connectionId current when it is scheduled.
        reconnectTask = new ConnectionTask(this, connectionId, 0);
        mainHandler.postDelayed(reconnectTask, delay);
    }

    public final synchronized void connectToSavedDevice() {
        if (ApplicationMC.flagI) {
            return;
        }
        // Resolved only once; later calls reuse the cached device even if the saved MAC changes.
        if (device == null) {
            final UserPreferences prefs;
            final String mac;
            prefs = UserPreferences.getInstance(context);
            try {
                // A null prefs or an invalid MAC makes this block throw, which is caught and
                // leaves device null so the method returns below.
                mac = prefs.getHeartDeviceMAC();
                if (BluetoothAdapter.getDefaultAdapter() != null) {
                    device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
                } else {
                    device = null;
                }
            } catch (Exception ex) {
                device = null;
                ex.printStackTrace();
            }
        }
        if (device == null) {
            return;
        }
        // Skips connecting when a gatt already exists or another connect is running.
        if (gatt == null && !connecting.get()) {
            connect();
        }
    }
}
