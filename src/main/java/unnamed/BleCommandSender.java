package unnamed;

// The sender of the band's command channel for one pairing session (BleCommands.commandSender); a fresh one is set when the pairing is reset. What it keeps per session is not in the checkout, so it holds nothing.
public final class BleCommandSender {

    /**
     * Writes the caller's frame on the band's chunked command characteristic and blocks until the
     * band's answer has been collected in the returned response. With ackRequired an answer that
     * brought no data counts as failed.
     */
    public static BandResponse send(com.mc.miband1.bluetooth.BLEManager manager, BleCommands command, SequencedFrame frame, boolean ackRequired) {
        android.bluetooth.BluetoothGattCharacteristic characteristic = manager.getCharacteristic(BandUuids.chunkedData);
        BandResponse response = manager.writeLocked(characteristic, frame, characteristic);
        if (ackRequired && response.currentData() == null) {
            response.failed = true;
        }
        return response;
    }
}
