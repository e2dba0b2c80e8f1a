package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * Hands a value the scale notified or indicated to the client, on the client's handler.
 */
public final class CharacteristicChangedRunnable implements Runnable {
    public final GattClientBase.GattCallback callback;
    public final BluetoothGatt gatt;
    public final CharacteristicEvent event;

    public CharacteristicChangedRunnable(GattClientBase.GattCallback callback, BluetoothGatt gatt, CharacteristicEvent event) {
        this.callback = callback;
        this.gatt = gatt;
        this.event = event;
    }

    @Override
    public final void run() {
        this.callback.client.onDataReceived(this.event);
    }
}
