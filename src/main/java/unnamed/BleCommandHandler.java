package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * Handles one kind of packet that the band sends on the command channel. The protocol handler
 * looks the handler up by the packet's first byte and passes it the packet (handle).
 * It is a BatteryNotifier: the protocol handler (BandDataHandler extends this class) is the one
 * that handlers get as their BatteryNotifier, and packet handlers share its base.
 */
public abstract class BleCommandHandler extends BatteryNotifier {

    public BleCommandHandler(BLEManager bleManager) {
        super(bleManager);
    }

    /**
     * The band manager of a handler that sets it itself (BandReplyHandler assigns it after this
     * constructor, which leaves bleManager unset).
     */
    public BLEManager manager;

    /**
     * The wait of a thread for the band's reply to a command, released when the reply comes
     * (BandPacketHandler); null while nobody waits.
     */
    public java.util.concurrent.CountDownLatch responseLatch;

    public BleCommandHandler() {
        super(null);
    }

    /**
     * Handlers that are switched on say so (LocationCommandHandler, MiBandCommandHandler); the
     * others are not.
     */
    @Override // unnamed.BatteryNotifier
    public boolean isEnabled() {
        return false;
    }

    /**
     * No handler overrides or asks this; a handler has nothing to update.
     */
    @Override // unnamed.BatteryNotifier
    public boolean needsUpdate() {
        return false;
    }

    /**
     * No handler overrides or calls this; a handler ignores a level change.
     */
    @Override // unnamed.BatteryNotifier
    public void onLevelChanged(int level) {
    }

    /**
     * Starts nothing and reports false; the protocol that syncs (DeviceDataSyncHandler) overrides
     * it.
     */
    @Override // unnamed.BatteryNotifier
    public boolean shouldNotify(boolean force, boolean quiet) {
        return false;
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
