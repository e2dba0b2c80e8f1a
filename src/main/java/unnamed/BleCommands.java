package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The command channels of the band. LOCK lets one command at a time wait for its answer.
 */
public enum BleCommands {
    STATUS;

    public static final ReentrantLock LOCK = new ReentrantLock();
    // The command that waits for the band's answer and the sender of this pairing session; both
    // are replaced under LOCK when the pairing is reset (ServiceCommandTask2 10).
    public static Object pendingCommand;
    public static BleCommandSender commandSender = new BleCommandSender();
    // The frame sequence of the command channel (SequencedFrame's counter); set restarts it.
    public static final FrameSequence sequence = new FrameSequence();

    public static final class FrameSequence {
        public void set(int value) {
            synchronized (SequencedFrame.sequenceLock) {
                SequencedFrame.sequenceCounter = value;
            }
        }
    }

    /**
     * Sends a typed command from any thread without waiting for the answer: the manager hands it
     * to its worker when called on the main thread, then it goes out through sendCommand.
     */
    public static boolean send(BLEManager manager, int type, byte[] data) {
        return manager.sendMessage(new ShortParameterCommand((short) type, data == null ? new byte[0] : data));
    }

    public static boolean send(BLEManager manager, int type, byte value) {
        return send(manager, type, new byte[]{value});
    }

    public static BandResponse send(BLEManager manager, int type, Byte prefix, byte[] data, boolean ackRequired) {
        return sendCommand(manager, type, prefix, data, ackRequired);
    }

    public static BandResponse sendShortCommand(BLEManager manager, short type, byte value) {
        return sendCommand(manager, type, null, new byte[]{value}, false);
    }

    public static BandResponse sendCommand(BLEManager manager, int type, byte[] data) {
        return sendCommand(manager, type, null, data, false);
    }

    /**
     * Whether the band's encrypted channel (id 144) can carry the write: the response is set only
     * while the band holds a key for it.
     */
    public static EncryptedResult prepareEncrypted(BLEManager manager, android.bluetooth.BluetoothGattCharacteristic characteristic, byte[] data) {
        EncryptedResult result = new EncryptedResult();
        if (manager.pairingState.getKey(144) == null) {
            result.failed = true;
            return result;
        }
        result.response = new BandResponse();
        return result;
    }

    /**
     * Sends data through the band's encrypted channel and waits for the answer. Without a key for
     * the channel nothing is sent and the result fails, so the caller writes the plain way. With
     * expectAnswer an answer that brought no data counts as failed.
     */
    public static EncryptedResult sendEncrypted(BLEManager manager, android.bluetooth.BluetoothGattCharacteristic characteristic, byte[] data, boolean expectAnswer) {
        EncryptedResult result = new EncryptedResult();
        if (manager.pairingState.getKey(144) == null) {
            result.failed = true;
            return result;
        }
        BandResponse response = manager.encryptedRequest(characteristic, data);
        result.response = response;
        result.data = response == null ? null : response.currentData();
        result.failed = response == null || response.failed || (expectAnswer && result.data == null);
        return result;
    }

    /**
     * Writes command type with its payload (prefix, when given, goes before data) as one
     * sequenced frame on the band's chunked command characteristic and blocks, one command at a
     * time, until the band's answer has been collected in the returned response. With
     * ackRequired an answer that brought no data counts as failed.
     */
    public static BandResponse sendCommand(BLEManager manager, int type, Byte prefix, byte[] data, boolean ackRequired) {
        byte[] body = data == null ? new byte[0] : data;
        byte[] payload = body;
        if (prefix != null) {
            payload = new byte[body.length + 1];
            payload[0] = prefix;
            System.arraycopy(body, 0, payload, 1, body.length);
        }
        android.bluetooth.BluetoothGattCharacteristic characteristic = manager.getCharacteristic(BandUuids.chunkedData);
        SequencedFrame frame = new SequencedFrame(type, payload, 16, SequencedFrame.nextSequence(), true, payload.length);
        BandResponse response = manager.writeLocked(characteristic, frame, characteristic);
        if (ackRequired && response.currentData() == null) {
            response.failed = true;
        }
        return response;
    }
}
