package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.IntentFilter;

import java.util.Deque;

/**
 * The base of the band's BLE manager (BLEManager). It holds the request handler that queues and
 * runs the GATT requests (gattClient), builds the requests that run through it, and listens for
 * pairing requests of the bound device (DispatchReceiver kind 6) and for the adapter's and the
 * device's bond state (BluetoothStateReceiver kinds 0 and 1).
 */
public abstract class DeviceBinder {
    public final BleDeviceManager gattClient;
    public ScanEvent connectionListener;

    public DeviceBinder(Context context) {
        gattClient = new BleDeviceManager();
        gattClient.d = this;
        gattClient.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        context.registerReceiver(new DispatchReceiver(this, 6), new IntentFilter("android.bluetooth.device.action.PAIRING_REQUEST"));
        context.registerReceiver(new BluetoothStateReceiver(gattClient, 0), new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        context.registerReceiver(new BluetoothStateReceiver(gattClient, 1), new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED"));
    }

    /**
     * Called with the discovered services; returns whether the device can be used.
     */
    public abstract boolean onServicesDiscovered(BluetoothGatt gatt);

    /**
     * Called when the link to the device is lost.
     */
    public abstract void onConnectionLost();

    /**
     * Called before services are discovered again after the old ones became invalid; the base keeps
     * nothing of them, so there is nothing to drop.
     */
    public void onServicesInvalidated() {
    }

    /**
     * A request that disconnects the device (request type 3), run through gattClient.
     */
    public final BlockingBleRequest createGattRequest() {
        BlockingBleRequest request = new ConfigurableBuilder(3);
        request.attachOwner(gattClient);
        return request;
    }

    /**
     * The notification subscription of the characteristic in gattClient, whose listener gets the
     * values the device notifies.
     */
    public final NotificationHandler getNotificationHandler(BluetoothGattCharacteristic characteristic) {
        return gattClient.notificationHandler(characteristic);
    }

    /**
     * Clears the request queues of gattClient and cancels the request in flight (status -7), so
     * that a request that never completes does not hold up the ones after it.
     */
    public final void resetGatt() {
        BleDeviceManager handler = gattClient;
        Deque queue = handler.f;
        queue.clear();
        handler.g = null;
        BluetoothDevice device = handler.b;
        BleOperation current = handler.x;
        if (device != null && current != null) {
            current.failWith(device, -7);
        }
        handler.x = null;
        handler.g0(true);
    }
}
