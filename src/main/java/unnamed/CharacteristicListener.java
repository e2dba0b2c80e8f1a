package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * Receives the values of one characteristic of the band for one session of BLEManager: kind 0
 * the notifications that registerNotification subscribed to, kind 1 the answer of a read
 * (readValue). A value of a session that is over is dropped. Otherwise it goes to the caller
 * that waits for an answer on that characteristic (pendingResponses), else a heart rate
 * measurement goes to onHeartRateData and any other value to the band protocol's notification
 * handling, on the protocol's command thread.
 */
public final class CharacteristicListener {
    public final int kind;
    public final BLEManager manager;
    public final BluetoothGattCharacteristic characteristic;
    public final long sessionId;

    public CharacteristicListener(BLEManager manager, BluetoothGattCharacteristic characteristic, long sessionId) {
        this.kind = 0;
        this.manager = manager;
        this.characteristic = characteristic;
        this.sessionId = sessionId;
    }

    public CharacteristicListener(BLEManager manager, long sessionId, BluetoothGattCharacteristic characteristic) {
        this.kind = 1;
        this.manager = manager;
        this.characteristic = characteristic;
        this.sessionId = sessionId;
    }

    public final void onValue(CharacteristicEvent event) {
        if (!manager.isSessionValid(sessionId)) {
            return;
        }
        ResultHandler waiting = (ResultHandler) manager.pendingResponses.get(event.uuid.toString());
        if (waiting != null) {
            waiting.handle(event);
            return;
        }
        if (BleHeartRateConnection.heartRateUuid.equals(event.uuid)) {
            manager.onHeartRateData(event.getValue(), sessionId);
            return;
        }
        SyncTask protocol = manager.protocolHandler;
        if (protocol != null) {
            protocol.executeOnCallThread(new ActionRunnable3(0, protocol, event));
        }
    }
}
