package unnamed;

import android.bluetooth.BluetoothGatt;

public final class ResponseRunnable implements Runnable {
    public final CharacteristicEvent response;
    public final GattClientBase.GattCallback owner;

    public ResponseRunnable(GattClientBase.GattCallback owner, BluetoothGatt gatt, CharacteristicEvent response, int index) {
        this.response = response;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.client.onDataRead(this.response);
    }
}
