package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.UUID;

// The workout channel of the bands without the workout service (BandCommandController): a
// command goes to the band's workout characteristic as its code followed by the record's bytes.
// The characteristic's UUID and the commands' codes on it are not in the checkout, so the channel
// is absent and nothing is sent.
public final class BleWorker {
    public final BLEManager manager;
    public final UUID characteristicUuid = null;

    public BleWorker(BLEManager manager) {
        this.manager = manager;
    }

    /**
     * Whether the band has the workout characteristic.
     */
    public final boolean isSupported() {
        return this.manager.getCharacteristic(this.characteristicUuid) != null;
    }

    public final void send(BandCommand command, PacketRecord record) {
        BluetoothGattCharacteristic characteristic = this.manager.getCharacteristic(this.characteristicUuid);
        if (characteristic == null || command.code < 0) {
            return;
        }
        byte[] data = record != null ? record.toBytes() : new byte[0];
        this.manager.writeCharacteristic(characteristic, AppUtils2.concat(new byte[]{(byte) command.code}, data));
    }

    /**
     * The older firmware's form: the controller has already cut the record down to the fields of
     * its version, and it goes out on the same characteristic.
     */
    public final void sendLegacy(BandCommand command, PacketRecord record) {
        send(command, record);
    }
}
