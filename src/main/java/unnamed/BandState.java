package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.concurrent.ConcurrentHashMap;

/**
 * What BLEManager knows about the paired band beside the connection itself: the feature record
 * the band reported (stored as the device's feature bytes), whether the official app is installed
 * and whether the band is linked to it, the bond and pairing progress, and the result of the last
 * band command (Integer.MIN_VALUE while none is known).
 */
public final class BandState {
    public final BLEManager manager;
    public ParsedRecord features;
    // Whether the band's stored id marks its firmware as limited (BandUtils.isLimitedDevice).
    public ValueNormalizer channel;
    public boolean officialAppInstalled;
    public boolean notLinked;
    // Whether the paired band speaks the legacy protocol (BLEManager.needsLegacyProtocol).
    public boolean isLegacy;
    public boolean bonded;
    public boolean connected;
    public boolean pairingInProgress;
    public boolean notifyUser;
    public int lastResult = Integer.MIN_VALUE;
    // Whether the band's session is set up, whether a command exchange is running (and may be
    // interrupted), and the protocol version the band reported.
    public volatile boolean ready;
    public volatile boolean busy;
    public volatile boolean interruptible;
    public int protocolVersion;
    // Notification rules of calls sent to the band, by package name, until the band answers them.
    public final ConcurrentHashMap<String, Object> pendingCalls = new ConcurrentHashMap<>();
    public final Object cacheLock = new Object();
    // What the band session keeps until the pairing is reset (ServiceCommandTask2 10 clears them):
    // a payload waiting to be sent and two caches of the session's answers. Nothing in the
    // checkout fills them.
    public Object pendingPayload;
    public final java.util.Map cache = new ConcurrentHashMap();
    public final java.util.Map cacheMap = new java.util.HashMap();
    // Keys of the band's encrypted channels by channel id, as the band hands them over; none is
    // held until one is put here.
    public final ConcurrentHashMap<Integer, KeyIvPair> keys = new ConcurrentHashMap<>();

    public BandState(BLEManager manager) {
        this.manager = manager;
    }

    /**
     * The command-channel handler that the current protocol keeps under the id
     * (BandSyncCommandHandler.getHandler), or null when the protocol keeps none.
     */
    public final BleCommandHandler getCapability(int id) {
        SyncTask protocol = this.manager.protocolHandler;
        return protocol instanceof BandSyncCommandHandler ? ((BandSyncCommandHandler) protocol).getHandler(id) : null;
    }

    /**
     * Whether the current protocol keeps a handler under the id (ServiceCommandTask2's AGPS upload).
     */
    public final boolean containsKey(int id) {
        return getCapability(id) != null;
    }

    /**
     * The key held for the encrypted channel id, or null when the band has handed over none.
     */
    public final KeyIvPair getKey(int id) {
        return keys.get(id);
    }

    public final BleCommandHandler get(int id) {
        return getCapability(id);
    }
}
