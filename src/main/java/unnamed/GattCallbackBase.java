package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

/**
 * GATT callback of one link to the external heart rate sensor (BleHeartRateConnection). Events of
 * a link that was closed (disposed) or replaced by a newer one are ignored. A connection starts
 * the service discovery (dispatchPrimary), the discovered services get the heart rate
 * notifications enabled and the battery level read (dispatchSecondary), and every heart rate
 * measurement is handed to HeartRateHandler.
 */
public class GattCallbackBase extends BluetoothGattCallback {
    public final BleHeartRateConnection connection;
    public final Context context;
    public final long connectionId;
    public volatile boolean disposed;
    public volatile BluetoothGatt gatt;

    public GattCallbackBase(BleHeartRateConnection connection, Context context, long connectionId) {
        this.connection = connection;
        this.context = context;
        this.connectionId = connectionId;
    }

    private boolean isStale(BluetoothGatt callbackGatt) {
        return this.disposed || !this.connection.isCurrentConnection(callbackGatt, this.connectionId);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt callbackGatt, int status, int newState) {
        if (isStale(callbackGatt)) {
            return;
        }
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            this.connection.mainHandler.post(new GattCallbackTask(this, callbackGatt, newState, status));
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
            this.connection.mainHandler.post(new CallbackDisconnect(this, callbackGatt));
        }
    }

    /** The link is up: it counts as connected and its services are looked up. */
    public final void dispatchPrimary(BluetoothGatt callbackGatt, int status) {
        if (isStale(callbackGatt)) {
            return;
        }
        BleHeartRateConnection connection = this.connection;
        connection.connected = true;
        connection.connecting.set(false);
        connection.reconnectAttempts = 0;
        connection.cancelPendingTimeout();
        if (!callbackGatt.discoverServices()) {
            connection.connected = false;
            connection.onConnectionLost(callbackGatt, this.connectionId);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt callbackGatt, int status) {
        if (isStale(callbackGatt)) {
            return;
        }
        this.connection.mainHandler.post(new GattCallbackTask(this, callbackGatt, status));
    }

    /**
     * The services are known: the heart rate notifications are switched on and the battery level
     * is read, off the main thread since both wait for the sensor's answer.
     */
    public final void dispatchSecondary(BluetoothGatt callbackGatt, int status) {
        if (isStale(callbackGatt) || status != BluetoothGatt.GATT_SUCCESS) {
            return;
        }
        final BleHeartRateConnection connection = this.connection;
        connection.executor.execute(new Runnable() {
            @Override
            public void run() {
                connection.enableNotifications(BleHeartRateConnection.heartRateUuid);
                new ConnectionTask(connection, GattCallbackBase.this.connectionId, 1).run();
            }
        });
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt callbackGatt, BluetoothGattDescriptor descriptor, int status) {
        GattOperation op = this.connection.pendingWrite;
        if (op != null && op.descriptor == descriptor) {
            completeOperation(op, status);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt callbackGatt, BluetoothGattCharacteristic characteristic, int status) {
        GattOperation op = this.connection.pendingWrite;
        if (op != null && op.characteristic == characteristic) {
            completeOperation(op, status);
        }
    }

    /** awaitWriteResult needs both result flags: the answer arrived, and it reported success. */
    private static void completeOperation(GattOperation op, int status) {
        op.timedOut = true;
        op.cancelled = status == BluetoothGatt.GATT_SUCCESS;
        op.doneLatch.countDown();
    }

    /**
     * A heart rate measurement: bit 0 of the flags byte tells a 16-bit value from an 8-bit one.
     * Readings of 0 (no skin contact) are dropped.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt callbackGatt, BluetoothGattCharacteristic characteristic) {
        if (isStale(callbackGatt) || !BleHeartRateConnection.heartRateUuid.equals(characteristic.getUuid())) {
            return;
        }
        byte[] data = characteristic.getValue();
        if (data == null || data.length < 2) {
            return;
        }
        int value;
        if ((data[0] & 0x01) != 0) {
            if (data.length < 3) {
                return;
            }
            value = (data[1] & 0xFF) | ((data[2] & 0xFF) << 8);
        } else {
            value = data[1] & 0xFF;
        }
        if (value <= 0) {
            return;
        }
        this.connection.executor.execute(new HeartRateHandler(value, System.currentTimeMillis(), this.connection.bleManager));
    }

    /** Runs the lost-link handling of the connection on the main thread. */
    private static final class CallbackDisconnect implements Runnable {
        private final GattCallbackBase callback;
        private final BluetoothGatt callbackGatt;

        CallbackDisconnect(GattCallbackBase callback, BluetoothGatt callbackGatt) {
            this.callback = callback;
            this.callbackGatt = callbackGatt;
        }

        @Override
        public void run() {
            BleHeartRateConnection connection = this.callback.connection;
            connection.connected = false;
            connection.onConnectionLost(this.callbackGatt, this.callback.connectionId);
        }
    }
}
