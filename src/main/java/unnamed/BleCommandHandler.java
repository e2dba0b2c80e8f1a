package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * Handles one kind of packet that the band sends on the command channel. The protocol handler
 * looks the handler up by the packet's first byte and passes it the packet (handle).
 */
public abstract class BleCommandHandler {
    public final BLEManager bleManager;

    public BleCommandHandler(BLEManager bleManager) {
        this.bleManager = bleManager;
    }

    /**
     * Handles one packet: the protocol handler it came through, a value the protocol passes with
     * it, and the packet's bytes.
     */
    public abstract void handle(BatteryNotifier notifier, int value, byte[] data);

    /**
     * Handlers that need the command channel reset before they get their packet return true.
     */
    public boolean needsReset() {
        return false;
    }
}
